package com.taltavia.bestvpn.freeunblock.proxy;

public interface VPNConstant {
    /**
     * The ad unit id is kept as a constant string for the interstitial ad.
     */
    public String ADMOB_INTERSTITIAL = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * Play Store developer page URL.
     */
    public String MORE_APPS_URL = "https://play.google.com/store/apps/developer?id=SampleStudio";
}
