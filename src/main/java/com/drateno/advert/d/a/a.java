package com.drateno.advert.d.a;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.sdk.AppLovinSdk;
import com.drateno.advert.c.b;
import com.drateno.d.a.c;

/**
 * Starts the AppLovin SDK and tells whether ApplovinMax can serve.
 */
public class a {

    private static final a instance = new a();

    public static a a() {
        return instance;
    }

    /** Starts the SDK, once. */
    public void b(Activity activity) {
        AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
        if (!sdk.isInitialized()) {
            sdk.initializeSdk();
        }
    }

    /** Logs whether ApplovinMax can serve: its SDK started and its interstitial id configured. */
    public void a(Activity activity) {
        if (!AppLovinSdk.getInstance(activity).isInitialized()) {
            c.e("ApplovinMax cannot serve: the SDK is not started");
        } else if (TextUtils.isEmpty(b.a(b.a.Platform_InterstitialAd, "ApplovinMax", "ad_applovin_interstitial_id"))) {
            c.e("ApplovinMax cannot serve: ad_applovin_interstitial_id is not configured");
        } else {
            c.c("ApplovinMax can serve");
        }
    }
}
