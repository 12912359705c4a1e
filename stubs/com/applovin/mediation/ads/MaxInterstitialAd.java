// Stand-in for the AppLovin SDK, an ad service that can't be had here.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd implements MaxAd {

    /** When not 0, the next load only fails with this error code. */
    public static int failNextLoad;
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        int error = failNextLoad;
        failNextLoad = 0;
        ready = error == 0;
        if (ready) {
            listener.onAdLoaded(this);
        } else {
            listener.onAdLoadFailed(adUnitId, error);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (ready) {
            ready = false;
            listener.onAdDisplayed(this);
            listener.onAdHidden(this);
        }
    }
}
