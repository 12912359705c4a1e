package com.drateno.advert.adapter.kit;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.VideoView;

import java.io.File;

/**
 * Plays the cached video ad full screen. When it ends, or the viewer leaves, it reports whether the
 * video was watched to the end and drops the played file, so that the next load fetches a new ad.
 */
public class Yodo1VPActivity extends Activity {

    private boolean finished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getIntent().getIntExtra("orientation", 0) == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        File video = Yodo1VideoAds.videoFile(this);
        if (!video.exists()) {
            finish();
            return;
        }
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                finished = true;
                finish();
            }
        });
        videoView.setVideoPath(video.getPath());
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Yodo1VideoAds.videoFile(this).delete();
        Yodo1VideoAds.isVideoLoded = false;
        if (Yodo1VideoAds.yodo1VideoCallback != null) {
            Yodo1VideoAds.yodo1VideoCallback.onVideoClosed(finished);
        }
    }
}
