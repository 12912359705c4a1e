/*
 * Static bridge that a Unity game calls to drive the advert SDK. initSDK or onCreate stores the
 * Activity that the lifecycle forwarders share and pass on to Yodo1Advert. unitySendMessage sends
 * callbacks back to Unity through the listener set in onCreate. onResume, onPause and onDestroy
 * use whichever Activity was stored last, so one of those two setters has to run first.
 */
package com.drateno.advert.unity;

import android.app.Activity;

import com.drateno.advert.open.Yodo1Advert;
import com.drateno.d.a.c;

public class UnityYodo1SDK {

    /**
     * Each initSDK or onCreate call overwrites this, so the later call wins.
     */
    private static Activity activity = null;
    private static UnityYodo1MessageListener listener;

    public static Activity getActivity() {
        return activity;
    }

    public static void initSDK(Activity activity, String appKey){
        c.c("Yodo1SDK, Unity call Android ---  UnityYodo1SDK initSDK  ");
        UnityYodo1SDK.activity = activity;
        Yodo1Advert.initSDK(activity, appKey);
    }

    public static void onCreate(Activity activity, UnityYodo1MessageListener messageListener) {
        UnityYodo1SDK.activity = activity;
        UnityYodo1SDK.listener = messageListener;
    }

    public static void onResume() {
        Yodo1Advert.onResume(activity);
    }

    public static void onPause() {
        Yodo1Advert.onPause(activity);
    }

    /**
     * Start, stop and restart are not forwarded to Yodo1Advert.
     */
    public static void onStart() {

    }

    public static void onStop() {

    }

    public static void onDestroy() {
        Yodo1Advert.onDestroy(activity);
    }

    public static void onRestart() {
    }

    public static void setLoadAdForMobile(boolean isLoad) {
        Yodo1Advert.setLoadAdForMobile(isLoad);
    }

    public static void setLogEnable(boolean enable) {
        Yodo1Advert.setOnLog(enable);
    }

    /**
     * Logs each outgoing message, then passes the target object, callback name and payload
     * unchanged.
     */
    public static void unitySendMessage(String sendGameObject, String callback, String message) {
        c.c("Yodo1SDK, Android call Unity --- callname \uff1a  "+callback+"   sendMsg:  "+message);
        // Before any onCreate call the listener is null and the message is discarded.
        if (listener != null) {
            listener.unitySendMessage(sendGameObject, callback, message);
        }
    }

}
