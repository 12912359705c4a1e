/*
 * Runs the interstitial ads from static state. initSDK reads the asset config, builds an adapter
 * for each advert code listed under Platform_InterstitialAd that has a matching class, starts it
 * and asks it to load. The adapters list keeps config order, and showInterstitial walks it to show
 * the first loaded ad. show wraps the caller's callback so that a close also queues a reload of
 * that adapter. Lifecycle calls go to every adapter in list order, and the mobile data switch is
 * checked on each reload.
 */
package com.drateno.advert.open;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.drateno.advert.b_2;
import com.drateno.advert.c.b;
import com.drateno.advert.c_2;
import com.drateno.advert.interstitial.a;
import com.drateno.d.a.c;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The ad core: loads the config, creates one interstitial adapter for each network in it, keeps
 * them loaded and shows the first one that is ready.
 */
public class Yodo1Advert {

    /**
     * Kept in config order, which sets the show priority; package visible so tests can reach a
     * given network by index.
     */
    static final List<a> adapters = new ArrayList<>();
    /**
     * Starts true, so ads load on any network until the game turns it off.
     */
    private static boolean loadAdForMobile = true;
    private static String appKey;

    /**
     * Shared by every reload made here; it only logs, so the caller hears nothing of load results.
     */
    private static final c_2 reloadCallback = new c_2() {
        @Override
        public void a(String advertCode) {
            c.c(advertCode + " interstitial loaded");
        }

        @Override
        public void a(int code, int errorCode, String message, String advertCode) {
            c.e(advertCode + " interstitial load failed, code " + code + " error " + errorCode + " " + message);
        }
    };

    public static void initSDK(Activity activity, String appKey) {
        Yodo1Advert.appKey = appKey;
        c.c("Yodo1Advert initSDK, appKey: " + appKey);
        // When the read fails, b keeps the config it already held, which starts as an empty
        // object, so a first failed read leaves no adapters.
        try (InputStream in = activity.getAssets().open(b.FILE)) {
            b.a(in);
        } catch (Exception e) {
            c.e("Yodo1Advert config not read: " + e);
        }
        // Cleared so that a second initSDK replaces the list instead of adding a second copy of
        // each network.
        adapters.clear();
        for (String advertCode : b.a(b.a.Platform_InterstitialAd)) {
            a adapter;
            try {
                // For the code ApplovinMax this loads the class
                // com.drateno.advert.interstitial.channel.AdvertAdapterapplovinmax and calls its
                // no-argument constructor.
                adapter = (a) Class.forName("com.drateno.advert.interstitial.channel.AdvertAdapter"
                        + advertCode.toLowerCase()).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                c.e("Yodo1Advert no adapter for " + advertCode);
                // A code with no class, or no usable constructor, is skipped, and the rest still
                // load.
                continue;
            }
            adapters.add(adapter);
            adapter.onCreateApplication(activity.getApplication());
            adapter.onCreate(activity);
            adapter.validateAdsAdapter(activity);
            reload(activity, adapter);
        }
    }

    private static void reload(Activity activity, a adapter) {
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // Only a known mobile connection blocks the load; with no active network the adapter is
        // still asked to load.
        if (!loadAdForMobile && network != null && network.getType() == ConnectivityManager.TYPE_MOBILE) {
            c.c(adapter.getAdvertCode() + " not loaded on mobile data");
            return;
        }
        adapter.reloadInterstitialAdvert(activity, reloadCallback);
    }

    /** Shows the first ready interstitial, in config order; callback gets code 2 when none is. */
    public static void showInterstitial(Activity activity, b_2 callback) {
        for (a adapter : adapters) {
            if (adapter.interstitialAdvertIsLoaded(activity)) {
                show(activity, adapter, callback);
                return;
            }
        }
        // Reached when the list is empty or no adapter reports a loaded ad; the advert code is
        // empty because none was picked.
        callback.a(2, "No interstitial ad is loaded", "");
    }

    static void show(final Activity activity, final a adapter, final b_2 callback) {
        adapter.showIntersititalAdvert(activity, new b_2() {
            @Override
            public void a(int code, String advertCode) {
                // Forwarded first, so the caller hears the close before the reload starts.
                callback.a(code, advertCode);
                if (code == 0) {
                    // Posted, so that the adapter finishes its close handling before the next load.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            reload(activity, adapter);
                        }
                    });
                }
            }

            @Override
            public void a(int code, String message, String advertCode) {
                // A failed show is passed on without a reload.
                callback.a(code, message, advertCode);
            }
        });
    }

    public static void onResume(Activity activity) {
        for (a adapter : adapters) {
            adapter.onResume(activity);
        }
    }

    public static void onPause(Activity activity) {
        for (a adapter : adapters) {
            adapter.onPause(activity);
        }
    }

    public static void onDestroy(Activity activity) {
        for (a adapter : adapters) {
            adapter.onDestroy(activity);
        }
    }

    /**
     * Only later reloads read this; ads already loaded stay loaded.
     */
    public static void setLoadAdForMobile(boolean isLoad) {
        loadAdForMobile = isLoad;
    }

    public static void setOnLog(boolean enable) {
        c.setOnLog(enable);
    }
}
