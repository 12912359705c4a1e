/*
 * Tests the video ad path end to end under Robolectric. setUp serves a temporary folder over HTTP
 * on a free port and records the value passed to the video callback. load points the config's
 * Platform_VideoAd entry at a path on that server, starts the download and waits for its log line.
 * The tests then check the request count, readiness, the player's orientation and the finished
 * value it reports when it is destroyed.
 */
package com.drateno.advert.adapter.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.drateno.advert.c.b;
import com.drateno.d.a.c;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import adserver.VideoAdServer;

@RunWith(RobolectricTestRunner.class)
public class Yodo1VideoAdsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private VideoAdServer server;
    private Activity activity;
    /**
     * A Boolean, not a boolean, so that null shows the callback was never called.
     */
    private Boolean finished;

    @Before
    public void setUp() throws Exception {
        Files.write(new File(folder.getRoot(), "ad.mp4").toPath(), "placeholder video".getBytes());
        server = new VideoAdServer(folder.getRoot(), 0);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Yodo1VideoAds.setYodo1VideoCallback(watched -> finished = watched);
        // Logging must be on, since load waits for a log line and c writes nothing while logging
        // is off.
        c.setOnLog(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Loads from path on the stand-in server and waits until the download logs its end. */
    private void load(String path) throws Exception {
        b.a(new ByteArrayInputStream(("{\"Platform_VideoAd\": {\"Yodo1\": {\"video_url\": \"http://localhost:"
                + server.getPort() + path + "\"}}}").getBytes()));
        Yodo1VideoAds.loadYodo1Video(activity);
        // Polls up to 200 times at 25 ms, so it gives up after about 5 seconds and the assertions
        // then fail.
        for (int i = 0; i < 200 && ShadowLog.getLogsForTag(c.TAG).stream()
                .noneMatch(log -> log.msg.startsWith("Yodo1VideoAd download")); i++) {
            Thread.sleep(25);
        }
    }

    private ActivityController<Yodo1VPActivity> play(Intent intent) {
        return Robolectric.buildActivity(Yodo1VPActivity.class, intent).setup();
    }

    @Test
    @Config(qualifiers = "land")
    public void downloadsPlaysAndReportsAFinishedVideo() throws Exception {
        load("/ad.mp4");
        assertTrue(Yodo1VideoAds.isReady());
        // A second load while ready must not fetch again, so the server count stays at 1.
        Yodo1VideoAds.loadYodo1Video(activity);
        assertEquals(1, server.requests);

        Yodo1VideoAds.showVideoAds(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Yodo1VPActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<Yodo1VPActivity> player = play(intent);
        // Run under the land qualifier, the test expects the started intent to make the player
        // request landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.get().getRequestedOrientation());
        // The VideoView is the only child of the content frame, since the player sets it as the
        // whole content view.
        VideoView video = (VideoView) ((ViewGroup) player.get().findViewById(android.R.id.content)).getChildAt(0);
        // Calling the completion listener directly stands in for playback reaching the end, which
        // sets finished and finishes the player.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        // Destroying runs the player's onDestroy, which deletes the file, clears the loaded flag
        // and reports to the callback.
        player.destroy();

        assertEquals(Boolean.TRUE, finished);
        assertFalse(Yodo1VideoAds.isReady());
    }

    @Test
    public void aFailedDownloadLeavesItNotReady() throws Exception {
        load("/missing.mp4");

        // The 404 for the missing path still counts as one answered request.
        assertEquals(1, server.requests);
        assertFalse(Yodo1VideoAds.isReady());
        assertFalse(Yodo1VideoAds.videoFile(activity).exists());
    }

    @Test
    public void leavingEarlyReportsAnUnfinishedVideo() throws Exception {
        load("/ad.mp4");

        // An empty intent has no orientation extra, so the player asks for portrait; the video
        // exists, so it plays and is then destroyed before the completion listener runs.
        play(new Intent()).pause().stop().destroy();

        assertEquals(Boolean.FALSE, finished);
        assertFalse(Yodo1VideoAds.isReady());
    }
}
