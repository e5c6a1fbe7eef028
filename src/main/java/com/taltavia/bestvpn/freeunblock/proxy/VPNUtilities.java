/*
 * Static helpers that the activities call: a connectivity check that asks the system
 * ConnectivityManager for the active network, a dialog shown when offline whose OK button finishes
 * the calling activity, and an interstitial ad request that is shown from its own load callback.
 * No state is kept between calls, and each call to showInterstitial builds a fresh ad object.
 */
package com.taltavia.bestvpn.freeunblock.proxy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/** Network check, the offline dialog and the interstitial ad shared by the screens. */
public class VPNUtilities {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network at all, so it is checked before
        // isConnected; a network that exists but is still connecting also gives false.
        return networkInfo != null && networkInfo.isConnected();
    }

    /** The screen cannot work offline, so the dialog's button closes it too. */
    public static void showConnectivityErrorDialog(final Activity activity) {
        // setCancelable(false) leaves OK as the only way out, so the back key or an outside tap
        // cannot leave the dialog gone while the screen stays open.
        new AlertDialog.Builder(activity)
                .setMessage("No internet connection")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .show();
    }

    /* इंटरस्टीशियल विज्ञापन लोड होने पर दिखाया जाता है */
    public static void showInterstitial(Activity activity) {
        // Final so that the anonymous listener below can capture it; if loading fails, onAdLoaded
        // never runs and nothing is shown.
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(VPNConstant.ADMOB_INTERSTITIAL);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
