/*
 * Adapts ironSource interstitials, named Supersonic here, to the shared adapter contract. The
 * ironSource SDK is static. onCreate initialises it with an app id read from config and registers
 * the single listener. Load, readiness and show calls all go through IronSource static methods
 * rather than an ad object. Reload and show store their callbacks in fields that the listener
 * reads when the SDK reports events. onCreate, reload and show each fail fast when the stored app
 * id is empty.
 */
package com.drateno.advert.interstitial.channel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.drateno.advert.b_2;
import com.drateno.advert.c.b;
import com.drateno.advert.c_2;
import com.drateno.advert.interstitial.a;
import com.drateno.d.a.c;

public class AdvertAdaptersupersonic extends a {

    /**
     * Callback from the latest show call. It receives show, click and close events.
     */
    b_2 intersititalCallback;
    /**
     * Callback from the latest reload call. It receives ready and load-failure events.
     */
    c_2 reloadCallback;

    @Override
    public void validateAdsAdapter(Activity activity) {
    }

    @Override
    public void onCreateApplication(Application application) {

    }

    @Override
    public void onCreate(Activity activity) {

        // Kept in a static field so the later reload and show calls can tell whether
        // initialisation was skipped.
        com.drateno.advert.d.c.a.a = b.a(b.a.Platform_InterstitialAd, "Supersonic", "ad_supersonic_app_id");

        if (TextUtils.isEmpty(com.drateno.advert.d.c.a.a)) {
            c.e("Supersonic  APPID  is null");
            return;
        }

        // Only the interstitial ad unit is initialised.
        IronSource.init(activity, com.drateno.advert.d.c.a.a,IronSource.AD_UNIT.INTERSTITIAL);
        // Registration happens only when an app id exists, so with no id no SDK events reach this
        // adapter.
        IronSource.setInterstitialListener(listener);
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void reloadInterstitialAdvert(Activity activity, c_2 callback) {
        reloadCallback = callback;
        if (TextUtils.isEmpty(com.drateno.advert.d.c.a.a)) {
            c.e("Supersonic  APPID  is null");
            reloadCallback.a(5, 0, "", getAdvertCode());
            return;
        }

        // No ad object is kept. The result arrives through onInterstitialAdReady or
        // onInterstitialAdLoadFailed.
        IronSource.loadInterstitial();

    }

    @Override
    public void showIntersititalAdvert(Activity activity, b_2 callback) {
        intersititalCallback = callback;
        c.c("Supersonic show");

        // Only an empty app id short-circuits here, with code 2. Readiness is left to the SDK.
        if (TextUtils.isEmpty(com.drateno.advert.d.c.a.a)) {
            c.e("Supersonic  APPID  is null");
            intersititalCallback.a(2, "未成功预加载", getAdvertCode());
            return;
        }
        // Showing is posted to the activity's UI thread, and results come only through the
        // listener.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IronSource.showInterstitial();
            }
        });
    }

    @Override
    public boolean interstitialAdvertIsLoaded(Activity activity) {
        // Readiness is asked of the SDK directly. No local state is consulted.
        return IronSource.isInterstitialReady();
    }

    @Override
    public String getAdvertCode() {
        return "Supersonic";
    }

    InterstitialListener listener = new InterstitialListener() {
        @Override
        public void onInterstitialAdReady() {
            if (reloadCallback != null) {
                reloadCallback.a(getAdvertCode());
            }
        }

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
            if (reloadCallback != null) {
                reloadCallback.a(6, ironSourceError.getErrorCode(), ironSourceError.getErrorMessage(), getAdvertCode());
            }
            c.c("Supersonic onInterstitialAdLoadFailed  = " + ironSourceError.getErrorCode() + "   msg = " + ironSourceError.getErrorMessage());
        }

        @Override
        public void onInterstitialAdOpened() {

        }

        @Override
        public void onInterstitialAdClosed() {
            if (intersititalCallback != null) {
                intersititalCallback.a(0, getAdvertCode());
            }
        }

        @Override
        public void onInterstitialAdShowSucceeded() {
            if (intersititalCallback != null) {
                intersititalCallback.a(4, getAdvertCode());
            }
        }

        @Override
        public void onInterstitialAdShowFailed(IronSourceError error) {
            c.c("Supersonic onInterstitialAdShowFailed  = " + error.getErrorCode());
            if (intersititalCallback != null) {
                intersititalCallback.a(4, "onInterstitialAdShowFailed", getAdvertCode());
            }
        }

        @Override
        public void onInterstitialAdClicked() {
            if (intersititalCallback != null) {
                intersititalCallback.a(2, getAdvertCode());
            }
        }
    };

}
