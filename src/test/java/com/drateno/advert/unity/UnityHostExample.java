/*
 * Plays the game's side against the library for a person to watch, printing log lines and the
 * messages the game would receive. It registers a listener that prints each message, starts the
 * SDK and resumes it. It then shows an interstitial twice, passing every event back as a game
 * message. Next it serves a video from a temporary folder, loads it, plays it to the end and
 * reports the result. Last it pauses and destroys the SDK.
 */
package com.drateno.advert.unity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.drateno.advert.adapter.kit.Yodo1VPActivity;
import com.drateno.advert.adapter.kit.Yodo1VideoAds;
import com.drateno.advert.b_2;
import com.drateno.advert.open.Yodo1Advert;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

import adserver.VideoAdServer;

/**
 * Plays the Unity game's part, under Robolectric: mvn -q test -Dtest=UnityHostExample.
 * It prints what comes back and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() throws Exception {
        // Sends Robolectric's captured log to standard output so the library's log lines show up
        // in the run.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityYodo1SDK.setLogEnable(true);
        UnityYodo1SDK.onCreate(activity, (object, method, message) ->
                System.out.println("Unity got " + object + "." + method + "(" + message + ")"));
        UnityYodo1SDK.initSDK(activity, "example-app-key");
        UnityYodo1SDK.onResume();

        b_2 toGame = new b_2() {
            @Override
            public void a(int code, String advertCode) {
                UnityYodo1SDK.unitySendMessage("AdManager", "OnInterstitialEvent", advertCode + " " + code);
            }

            @Override
            public void a(int code, String message, String advertCode) {
                UnityYodo1SDK.unitySendMessage("AdManager", "OnInterstitialFailed", code + " " + message);
            }
        };
        for (int i = 0; i < 2; i++) {
            Yodo1Advert.showInterstitial(activity, toGame);
            // Running the main looper lets the posted reload finish, so the second show finds a
            // loaded ad again.
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The stand-in video ad server on the port that the shipped config names.
        File folder = Files.createTempDirectory("video-ads").toFile();
        Files.write(new File(folder, "video_ad.mp4").toPath(), "placeholder video".getBytes());
        VideoAdServer server = new VideoAdServer(folder, 18089);
        Yodo1VideoAds.setYodo1VideoCallback(finished ->
                UnityYodo1SDK.unitySendMessage("AdManager", "OnVideoClosed", "finished " + finished));
        Yodo1VideoAds.loadYodo1Video(activity);
        // Waits up to about 5 seconds, 200 tries at 25 ms, and then goes on and prints whether the
        // video is ready.
        for (int i = 0; i < 200 && !Yodo1VideoAds.isReady(); i++) {
            Thread.sleep(25);
        }
        System.out.println("Video ready: " + Yodo1VideoAds.isReady());
        Yodo1VideoAds.showVideoAds(activity);
        ActivityController<Yodo1VPActivity> player =
                Robolectric.buildActivity(Yodo1VPActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        VideoView video = (VideoView) ((ViewGroup) player.get().findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        // Destroying the player sends OnVideoClosed with finished true, because completion ran
        // first.
        player.destroy();
        server.stop();

        UnityYodo1SDK.onPause();
        UnityYodo1SDK.onDestroy();
    }
}
