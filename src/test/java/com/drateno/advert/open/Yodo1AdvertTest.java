/*
 * Tests the core through the UnityYodo1SDK entry points. It checks that the message listener set
 * in onCreate receives messages sent after initSDK, that resume, pause and destroy reach the
 * adapters, that showInterstitial shows the first ready ad and loads it again, and that turning
 * off mobile loading stops loads only on a mobile connection. tearDown resets the mobile switch
 * because it is static and would otherwise carry into the next test.
 */
package com.drateno.advert.open;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.util.Log;

import com.drateno.advert.interstitial.a;
import com.drateno.advert.unity.UnityYodo1SDK;
import com.drateno.d.a.c;
import com.tapjoy.Tapjoy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Yodo1AdvertTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void tearDown() {
        UnityYodo1SDK.setLoadAdForMobile(true);
    }

    @Test
    public void messagesReachTheListenerSetBeforeInitSDK() {
        List<String> messages = new ArrayList<>();
        UnityYodo1SDK.onCreate(activity, (object, method, message) -> messages.add(object + "." + method + " " + message));
        UnityYodo1SDK.initSDK(activity, "app-key");

        UnityYodo1SDK.unitySendMessage("AdManager", "OnClosed", "done");

        assertEquals(asList("AdManager.OnClosed done"), messages);
    }

    @Test
    public void lifecycleReachesTheAdapters() {
        UnityYodo1SDK.initSDK(activity, "app-key");
        a facebook = Yodo1Advert.adapters.get(1);
        // Read as a baseline, since the Tapjoy test double's counter is static and other tests may
        // already have moved it.
        int started = Tapjoy.startedActivities;

        UnityYodo1SDK.onResume();
        // onResume forwards to the Tapjoy adapter, whose activity start raises the counter by one;
        // onPause brings it back.
        assertEquals(started + 1, Tapjoy.startedActivities);
        UnityYodo1SDK.onPause();
        assertEquals(started, Tapjoy.startedActivities);
        assertTrue(facebook.interstitialAdvertIsLoaded(activity));
        UnityYodo1SDK.onDestroy();
        // FaceBook, at index 1, no longer reports a loaded ad after onDestroy reaches it.
        assertFalse(facebook.interstitialAdvertIsLoaded(activity));
    }

    @Test
    public void showInterstitialShowsTheFirstReadyAdAndLoadsItAgain() {
        UnityYodo1SDK.initSDK(activity, "app-key");
        Events events = new Events();

        Yodo1Advert.showInterstitial(activity, events);
        shadowOf(Looper.getMainLooper()).idle();

        // ApplovinMax is first in config order, so it is shown even though the other networks are
        // loaded too.
        assertEquals(asList("4 ApplovinMax", "0 ApplovinMax"), events);
        assertTrue(Yodo1Advert.adapters.get(0).interstitialAdvertIsLoaded(activity));
    }

    @Test
    public void switchedOffMobileDataLoadsNothingOnMobileButLoadsOnWifi() {
        UnityYodo1SDK.setLoadAdForMobile(false);
        setActiveNetwork(ConnectivityManager.TYPE_MOBILE);
        UnityYodo1SDK.initSDK(activity, "app-key");
        Events events = new Events();

        Yodo1Advert.showInterstitial(activity, events);
        // With mobile loading off on a mobile network, no adapter loaded, so the show fails at
        // once with code 2.
        assertEquals(asList("failed 2"), events);

        setActiveNetwork(ConnectivityManager.TYPE_WIFI);
        // A second initSDK rebuilds the adapters and loads them again, this time on wifi.
        UnityYodo1SDK.initSDK(activity, "app-key");
        assertTrue(Yodo1Advert.adapters.get(0).interstitialAdvertIsLoaded(activity));
    }

    private void setActiveNetwork(int type) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void logsOnlyWhileLoggingIsOn() {
        UnityYodo1SDK.setLogEnable(true);
        // Exactly one INFO line is expected for this message while logging is on, and none after
        // logging is turned off.
        UnityYodo1SDK.unitySendMessage("AdManager", "OnClosed", "done");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(c.TAG);
        assertEquals(1, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);

        UnityYodo1SDK.setLogEnable(false);
        UnityYodo1SDK.unitySendMessage("AdManager", "OnClosed", "done");
        assertEquals(1, ShadowLog.getLogsForTag(c.TAG).size());
    }
}
