/*
 * Adapts a Tapjoy placement to the shared interstitial adapter contract. The lifecycle calls
 * onCreate, onResume and onPause, along with validateAdsAdapter, are forwarded to the object
 * returned by b.a(). The placement is created on the first reload made after the Tapjoy SDK
 * reports it is connected and the a_3 flag on that object is set. Later reloads reuse that
 * placement and only request content again. Reload and show store their callbacks in fields that
 * the placement listener reads. Content ready and request failure go to the reload callback, and
 * show, dismiss and click go to the show callback.
 */
package com.drateno.advert.interstitial.channel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJEarnedCurrencyListener;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;
import com.drateno.advert.b_2;
import com.drateno.advert.c_2;
import com.drateno.advert.d.d.b;
import com.drateno.advert.interstitial.a;
import com.drateno.d.a.c;

public class AdvertAdaptertapjoy extends a {

    c_2 reloadCallback;
    b_2 interstitialCallback;
    TJPlacement directPlayPlacement;
    /**
     * Set once onConnectSuccess has built the placement, so that setup runs at most once per
     * adapter.
     */
    private boolean isconnect;

    @Override
    public void reloadInterstitialAdvert(Activity activity, c_2 callback) {
        reloadCallback = callback;

        // The placement name lives in a static field elsewhere. When it is empty, code 5 goes to
        // the callback at once.
        if (TextUtils.isEmpty(com.drateno.advert.d.d.a.c)) {
            c.e("AdvertAdapterTapjoy, placementInterstitial is null");
            reloadCallback.a(5, 0, "", getAdvertCode());
            return;
        }
        try {
            // While the SDK is not connected, the call returns without invoking the callback, so
            // the caller gets no result for this reload.
            if (!Tapjoy.isConnected()) {
                c.c("Tapjoy SDK must finish connecting before requesting content.");
                return;
            }
            // Creates the placement on the first connected reload when a_3 is set. Later calls
            // return at once and reuse the stored placement.
            onConnectSuccess();
            directPlayPlacement.requestContent();
        } catch (Exception e) {
            c.c("Tapjoy SDK Exception .");
        }
    }

    private void onConnectSuccess() {
        // This guard makes placement creation and listener registration happen once. While a_3 is
        // false nothing is set up, and a later reload tries again.
        if (!b.a().a_3 || isconnect) {
            return;
        }
        c.c("AdvertAdapterTapjoy, Interstitial onConnectSuccess");
        directPlayPlacement = Tapjoy.getPlacement(com.drateno.advert.d.d.a.c, interstitialListener);
        // Registered together with the placement, so it is also set only once.
        Tapjoy.setEarnedCurrencyListener(new TJEarnedCurrencyListener() {
            @Override
            public void onEarnedCurrency(String s, int i) {
                c.c("AdvertAdapterTapjoy, Interstitial onEarnedCurrency");
            }
        });
        // Set only after the placement is stored, so an exception before this line lets a later
        // reload retry the setup.
        isconnect = true;
    }

    @Override
    public void onCreate(Activity activity) {
        b.a().a(activity);
    }

    @Override
    public void onCreateApplication(Application application) {

    }

    @Override
    public void onResume(Activity activity) {
        b.a().b(activity);
    }

    @Override
    public void onPause(Activity activity) {
        b.a().c(activity);
    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public boolean interstitialAdvertIsLoaded(Activity activity) {
        // The placement is null before the first connected setup, which reads as not loaded.
        return directPlayPlacement != null && directPlayPlacement.isContentReady();
    }

    @Override
    public void validateAdsAdapter(Activity activity) {
        b.a().d(activity);
    }

    @Override
    public void showIntersititalAdvert(Activity activity, b_2 callback) {
        interstitialCallback = callback;
        try {
            // Readiness is checked on the UI thread right before showing. A missing or unready
            // placement gets code 2 from inside the runnable, which may happen after this method
            // returns.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (directPlayPlacement != null && directPlayPlacement.isContentReady()) {
                        directPlayPlacement.showContent();
                    } else {
                        interstitialCallback.a(2, "未成功预加载", "Tapjoy");
                    }
                }
            });
        } catch (Exception e) {
            interstitialCallback.a(2, "Exception", "Tapjoy");
        }

    }

    @Override
    public String getAdvertCode() {
        return "Tapjoy";
    }

    private TJPlacementListener interstitialListener = new TJPlacementListener() {
        @Override
        public void onRequestSuccess(TJPlacement placement) {
            c.c("Tapjoy  onRequestSuccess");
        }

        @Override
        public void onRequestFailure(TJPlacement placement, TJError error) {
            c.c("Tapjoy  onRequestFailure ");
            if (reloadCallback != null) {
                // The message joins the placement's string form with the Tapjoy error text, and
                // the Tapjoy error code is passed along.
                reloadCallback.a(5, error.code, "异常码： " + placement + " 错误信息：" + error.message, getAdvertCode());
            }
        }

        @Override
        public void onContentReady(TJPlacement placement) {
            c.c("Tapjoy  onContentReady");
            if (reloadCallback != null) {
                reloadCallback.a(getAdvertCode());
            }
        }

        @Override
        public void onContentShow(TJPlacement placement) {
            c.c("Tapjoy  onContentShow");
            if (interstitialCallback != null) {
                interstitialCallback.a(4, "Tapjoy");
            }
        }

        @Override
        public void onContentDismiss(TJPlacement placement) {
            c.c("Tapjoy  onContentDismiss");
            if (interstitialCallback != null) {
                interstitialCallback.a(0, "Tapjoy");
            }
        }

        @Override
        public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
            c.c("Tapjoy  onPurchaseRequest");
        }

        @Override
        public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
            c.c("Tapjoy  onRewardRequest");
        }

        @Override
        public void onClick(TJPlacement placement) {
            if (interstitialCallback != null) {
                interstitialCallback.a(2, getAdvertCode());
            }
        }
    };

}
