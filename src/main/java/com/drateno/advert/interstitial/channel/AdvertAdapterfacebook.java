/*
 * Adapts a Facebook Audience Network interstitial to the shared adapter contract. onCreate only
 * reads the placement id from config into a static field. Each reloadInterstitialAdvert then
 * discards any previous InterstitialAd, builds a new one for that id, attaches the listener and
 * starts loading. The listener sends load success and errors to the callback from the last reload,
 * and display, click and dismiss events to the callback from the last show. A dismissed ad is
 * destroyed, so another reload is needed before the next show.
 */
package com.drateno.advert.interstitial.channel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.drateno.advert.b_2;
import com.drateno.advert.c_2;
import com.drateno.advert.d.b.b;
import com.drateno.advert.interstitial.a;
import com.drateno.d.a.c;

public class AdvertAdapterfacebook extends a {
    InterstitialAd interstitialAd;
    c_2 callback;
    b_2 intersititalCallback;


    @Override
    public void onCreate(Activity activity) {

        // Stored in a static field that reloadInterstitialAdvert and showIntersititalAdvert both
        // read. An empty value makes both return early with an error code.
        com.drateno.advert.d.b.a.a = com.drateno.advert.c.b.a(com.drateno.advert.c.b.a.Platform_InterstitialAd, "FaceBook", "ad_facebook_sdk_key");
    }

    @Override
    public void onCreateApplication(Application application) {

    }

    @Override
    public void reloadInterstitialAdvert(Activity activity, c_2 callback) {
        this.callback = callback;

        // Code 5 is reported synchronously here and no ad object is created.
        if (TextUtils.isEmpty(com.drateno.advert.d.b.a.a)) {
            c.e("Facebook  interstitialId  is null");
            callback.a(5, 0, "", getAdvertCode());
            return;
        }

        // A loaded but unshown ad is thrown away here, so calling reload twice fetches a second ad
        // rather than reusing the first.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        interstitialAd = new InterstitialAd(activity, com.drateno.advert.d.b.a.a);
        interstitialAd.setAdListener(adListener);
        interstitialAd.loadAd();
    }

    @Override
    public void showIntersititalAdvert(Activity activity, b_2 intersititalCallback) {
        this.intersititalCallback = intersititalCallback;

        if (TextUtils.isEmpty(com.drateno.advert.d.b.a.a)) {
            c.e("Facebook  interstitialId  is null");
            this.intersititalCallback.a(2, "Facebook  interstitialId  is null", getAdvertCode());
            return;
        }

        try {
            // An ad that was never created and one that has not finished loading both give code 2,
            // and no display event follows.
            if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                this.intersititalCallback.a(2, "未成功预加载", getAdvertCode());
                return;
            }

            interstitialAd.show();
        } catch (Exception e) {
            this.intersititalCallback.a(2, "未成功预加载", getAdvertCode());
        }
    }

    @Override
    public boolean interstitialAdvertIsLoaded(Activity activity) {
        return interstitialAd != null && interstitialAd.isAdLoaded();
    }

    @Override
    public void validateAdsAdapter(Activity activity) {
        b.a().a(activity);
    }


    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {
        // Releases the SDK ad object. A new reload is needed afterwards.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }




    @Override
    public String getAdvertCode() {
        return "FaceBook";
    }


    private InterstitialAdListener adListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialDisplayed(Ad ad) {
            if (intersititalCallback != null) {
                intersititalCallback.a(4, getAdvertCode());
            }
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            if (intersititalCallback != null) {
                intersititalCallback.a(0, getAdvertCode());
            }
            // Cleared after each dismissal, so interstitialAdvertIsLoaded returns false until a
            // later reload succeeds.
            interstitialAd.destroy();
            interstitialAd = null;
        }

        @Override
        public void onError(Ad ad, AdError e) {
            // Errors go to the callback from the last reload, with the SDK error code and message,
            // not to the show callback.
            c.e("Advert 异常码： " + e.getErrorCode() + " 错误信息：" + e.getErrorMessage());
            if (callback != null) {
                callback.a(6, e.getErrorCode(), e.getErrorMessage(), getAdvertCode());
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            if (callback != null) {
                callback.a(getAdvertCode());
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            if (intersititalCallback != null) {
                intersititalCallback.a(2, getAdvertCode());
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    };
}
