// Stand-in for the Tapjoy SDK, an ad service that can't be had here.
// Connecting always succeeds.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;

/**
 * Imitates Tapjoy's static calls; setEarnedCurrencyListener ignores its listener here, while
 * Tapjoy registers it for earned-currency callbacks.
 */
public class Tapjoy {

    public static int startedActivities;
    private static boolean connected;

    public static void connect(Context context, String sdkKey, TJConnectListener listener) {
        connected = true;
        listener.onConnectSuccess();
    }

    public static boolean isConnected() {
        return connected;
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }

    public static void setEarnedCurrencyListener(TJEarnedCurrencyListener listener) {
    }

    public static void onActivityStart(Activity activity) {
        startedActivities++;
    }

    public static void onActivityStop(Activity activity) {
        startedActivities--;
    }
}
