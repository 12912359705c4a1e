// Stand-in for the IronSource mediation SDK, an ad service that can't be had here.
// Init starts with no ad ready.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {

    public enum AD_UNIT {
        INTERSTITIAL
    }

    /** When not 0, the next load only fails with this error code. */
    public static int failNextLoad;
    private static InterstitialListener listener;
    private static boolean ready;

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        ready = false;
    }

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    public static void loadInterstitial() {
        int error = failNextLoad;
        failNextLoad = 0;
        ready = error == 0;
        if (ready) {
            listener.onInterstitialAdReady();
        } else {
            listener.onInterstitialAdLoadFailed(new IronSourceError(error, "load failed"));
        }
    }

    public static boolean isInterstitialReady() {
        return ready;
    }

    public static void showInterstitial() {
        if (!ready) {
            listener.onInterstitialAdShowFailed(new IronSourceError(509, "no ad to show"));
            return;
        }
        ready = false;
        listener.onInterstitialAdOpened();
        listener.onInterstitialAdShowSucceeded();
        listener.onInterstitialAdClosed();
    }
}
