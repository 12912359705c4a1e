package com.drateno.d.a;

import android.util.Log;

/**
 * The library's logger. b, c and e write to android.util.Log as debug, info and error, under one
 * tag, only while logging is on; it is off by default.
 */
public class c {

    public static final String TAG = "Yodo1Advert";
    private static boolean onLog = false;

    public static void setOnLog(boolean enable) {
        onLog = enable;
    }

    public static void b(String msg) {
        if (onLog) Log.d(TAG, msg);
    }

    public static void c(String msg) {
        if (onLog) Log.i(TAG, msg);
    }

    public static void e(String msg) {
        if (onLog) Log.e(TAG, msg);
    }
}
