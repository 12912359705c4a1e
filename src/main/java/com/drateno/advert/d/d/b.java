package com.drateno.advert.d.d;

import android.app.Activity;
import android.text.TextUtils;

import com.drateno.d.a.c;
import com.tapjoy.TJConnectListener;
import com.tapjoy.Tapjoy;

/**
 * Connects to Tapjoy, hands it the activity's start and stop, and tells whether Tapjoy can serve.
 */
public class b {

    private static final b instance = new b();
    /** True once Tapjoy reports the connection. */
    public boolean a_3;

    public static b a() {
        return instance;
    }

    /** Connects with the configured SDK key and sets the configured placement. */
    public void a(Activity activity) {
        com.drateno.advert.c.b.a type = com.drateno.advert.c.b.a.Platform_InterstitialAd;
        a.c = com.drateno.advert.c.b.a(type, "Tapjoy", "ad_tapjoy_placement");
        Tapjoy.connect(activity, com.drateno.advert.c.b.a(type, "Tapjoy", "ad_tapjoy_sdk_key"), new TJConnectListener() {
            @Override
            public void onConnectSuccess() {
                a_3 = true;
                c.c("Tapjoy connected");
            }

            @Override
            public void onConnectFailure() {
                c.e("Tapjoy connect failed");
            }
        });
    }

    public void b(Activity activity) {
        Tapjoy.onActivityStart(activity);
    }

    public void c(Activity activity) {
        Tapjoy.onActivityStop(activity);
    }

    /** Logs whether Tapjoy can serve: connected and its placement configured. */
    public void d(Activity activity) {
        if (!a_3) {
            c.e("Tapjoy cannot serve: not connected");
        } else if (TextUtils.isEmpty(a.c)) {
            c.e("Tapjoy cannot serve: ad_tapjoy_placement is not configured");
        } else {
            c.c("Tapjoy can serve");
        }
    }
}
