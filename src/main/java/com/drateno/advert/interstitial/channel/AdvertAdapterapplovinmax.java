/*
 * Adapts an AppLovin MAX interstitial to the shared interstitial adapter contract. onCreate builds
 * one MaxInterstitialAd from a configured ad unit id and attaches the listener.
 * reloadInterstitialAdvert and showIntersititalAdvert each store the callback they receive. The
 * listener then reports load results to the reload callback, and display, click and close events
 * to the show callback. After a load failure, a display failure or a close, the listener starts
 * another load on the same ad object, so a fresh ad is fetched without a new reload call.
 */
package com.drateno.advert.interstitial.channel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.drateno.advert.b_2;
import com.drateno.advert.c.b;
import com.drateno.advert.c_2;
import com.drateno.advert.interstitial.a;
import com.drateno.d.a.c;

public class AdvertAdapterapplovinmax extends a {

    /**
     * Latest callback given to reloadInterstitialAdvert. It is replaced on each call and read by
     * the load and failure listeners.
     */
    c_2 callback;
    /**
     * Latest callback given to showIntersititalAdvert. The display, click and close events go to
     * it.
     */
    b_2 intersititalCallback;

    /**
     * Stays null when no ad unit id is configured, so the other methods check it before each use.
     */
    MaxInterstitialAd interstitialAd;

    @Override
    public void onCreateApplication(Application application) {

    }

    @Override
    public void onCreate(Activity activity) {

        com.drateno.advert.d.a.a.a().b(activity);

        // The lookup combines the interstitial platform type, the same channel name that
        // getAdvertCode returns, and the config key for the unit id.
        String interstitialId = b.a(b.a.Platform_InterstitialAd, "ApplovinMax", "ad_applovin_interstitial_id");

        // Without an id no ad object is made, so later reloads report code 5 instead of loading.
        if (TextUtils.isEmpty(interstitialId)) {
            return;
        }

        interstitialAd = new MaxInterstitialAd(interstitialId, activity);
        // Set before any loadAd call so that every load result reaches the stored callbacks.
        interstitialAd.setListener(adListener);
    }

    @Override
    public boolean interstitialAdvertIsLoaded(Activity activity) {
        // A null ad object counts as not loaded.
        return interstitialAd != null && interstitialAd.isReady();
    }


    @Override
    public void validateAdsAdapter(Activity activity) {
        com.drateno.advert.d.a.a.a().a(activity);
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
        this.callback = callback;
        // The result arrives later through onAdLoaded or onAdLoadFailed, using the callback saved
        // just above.
        if (interstitialAd!=null){
            interstitialAd.loadAd();
        }else {
            // This runs synchronously, so the caller gets its answer before this method returns.
            callback.a(5, 0, "ID NULL", getAdvertCode());
        }
    }

    @Override
    public void showIntersititalAdvert(Activity activity, b_2 intersititalCallback) {
        this.intersititalCallback = intersititalCallback;

        // Showing goes ahead only with a ready ad. Otherwise code 2 is returned at once and no
        // display event follows.
        if (interstitialAd == null || !interstitialAd.isReady()) {
            intersititalCallback.a(2, "未成功预加载", getAdvertCode());
            return;
        }
        interstitialAd.showAd();

    }


    @Override
    public String getAdvertCode() {
        return "ApplovinMax";
    }

    /**
     * One listener serves the whole life of the adapter. Each event reads whichever callback was
     * stored most recently, so an earlier caller's callback is no longer reached once a newer one
     * is set.
     */
    private MaxAdListener adListener = new MaxAdListener() {
        @Override
        public void onAdLoaded(MaxAd ad) {
            c.b("Applovin Interstitial onAdDisplayed :  " + ad.getAdUnitId());
            if (callback != null) {
                callback.a(getAdvertCode());
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            c.b("Applovin Interstitial onAdDisplayed :  " + adUnitId + "   " + errorCode);
            if (callback != null) {
                callback.a(6, errorCode, "error: " + adUnitId, getAdvertCode());
            }
            // The retry passes no callback, so its result goes to the reload callback already
            // stored. A repeating failure keeps reloading, with no limit in this code.
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            c.b("Applovin Interstitial onAdDisplayed :  " + ad.getAdUnitId());
            if (intersititalCallback != null) {
                intersititalCallback.a(4, getAdvertCode());
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            c.b("Applovin Interstitial onAdHidden :  " + ad.getAdUnitId());
            if (intersititalCallback != null) {
                intersititalCallback.a(0, getAdvertCode());
            }
            // Loading right after close means the next show can often proceed without an explicit
            // reload.
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            c.b("Applovin Interstitial onAdClicked :  " + ad.getAdUnitId());
            if (intersititalCallback != null) {
                intersititalCallback.a(2, getAdvertCode());
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            c.b("Applovin Interstitial onAdDisplayFailed :  " + ad.getAdUnitId());
            if (callback != null) {
                callback.a(6, errorCode, "error: " + ad.getAdUnitId(), getAdvertCode());
            }

            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        }
    };
}
