// Stand-in for the Facebook Audience Network SDK, an ad service that can't be had here.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    /** When not 0, the next load only fails with this error code. */
    public static int failNextLoad;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        int error = failNextLoad;
        failNextLoad = 0;
        loaded = error == 0;
        if (loaded) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, new AdError(error, "load failed"));
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            listener.onInterstitialDisplayed(this);
            listener.onLoggingImpression(this);
            listener.onInterstitialDismissed(this);
        }
    }

    public void destroy() {
        loaded = false;
    }
}
