package com.drateno.advert.unity;

import android.app.Activity;

import com.drateno.advert.open.Yodo1Advert;
import com.drateno.d.a.c;

public class UnityYodo1SDK {

    private static Activity activity = null;
    private static UnityYodo1MessageListener listener;

    public static Activity getActivity() {
        return activity;
    }

    public static void initSDK(Activity activity, String appKey){
        c.c("Yodo1SDK, Unity call Android ---  UnityYodo1SDK initSDK  ");
        UnityYodo1SDK.activity = activity;
        // This empty listener replaces any listener set earlier, so messages sent to Unity are
        // dropped until onCreate is called again with a real one.
        onCreate(activity, new UnityYodo1MessageListener() {
            @Override
            public void unitySendMessage(String sendGameObject, String callback, String message) {
            }
        });
        Yodo1Advert.initSDK(activity, appKey);
    }

    /**
     * Both static fields are overwritten, so the last caller's activity and listener win.
     */
    public static void onCreate(Activity activity, UnityYodo1MessageListener messageListener) {
        UnityYodo1SDK.activity = activity;
        UnityYodo1SDK.listener = messageListener;
    }

    public static void onResume() {

    }

    public static void onPause() {

    }

    public static void onStart() {

    }

    public static void onStop() {

    }

    public static void onDestroy() {
    }

    public static void onRestart() {
    }

    public static void setLoadAdForMobile(boolean isLoad) {
        Yodo1Advert.setLoadAdForMobile(isLoad);
    }

    public static void setLogEnable(boolean enable) {
        Yodo1Advert.setOnLog(enable);
    }

    public static void unitySendMessage(String sendGameObject, String callback, String message) {
        c.c("Yodo1SDK, Android call Unity --- callname \uff1a  "+callback+"   sendMsg:  "+message);
        // Before any initSDK or onCreate call the listener is null and the message is discarded.
        if (listener != null) {
            listener.unitySendMessage(sendGameObject, callback, message);
        }
    }

}
