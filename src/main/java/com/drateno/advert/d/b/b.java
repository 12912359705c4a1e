package com.drateno.advert.d.b;

import android.app.Activity;
import android.text.TextUtils;

import com.drateno.d.a.c;

/**
 * Tells whether FaceBook can serve.
 */
public class b {

    private static final b instance = new b();

    public static b a() {
        return instance;
    }

    /** Logs whether FaceBook can serve: its placement id configured. */
    public void a(Activity activity) {
        if (TextUtils.isEmpty(a.a)) {
            c.e("FaceBook cannot serve: ad_facebook_sdk_key is not configured");
        } else {
            c.c("FaceBook can serve");
        }
    }
}
