package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad SDK's interstitial: no ad ever loads, so the listener is never called. */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /**
     * This loads nothing here, unlike the SDK, which loads an ad and calls onAdLoaded.
     */
    public void loadAd(AdRequest adRequest) {
    }

    public void show() {
    }
}
