/*
 * Downloads one video ad into the app cache on a background thread, records completion in a static
 * flag, and opens Yodo1VPActivity to play it. Loading is skipped once the flag is set, and a
 * failed download deletes the partial file and leaves the flag false.
 */
package com.drateno.advert.adapter.kit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.drateno.advert.c.b;
import com.drateno.d.a.c;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class Yodo1VideoAds {

	public static Yodo1VideoCallback yodo1VideoCallback;
	/**
	 * Set only after the whole stream is copied and closed, so true means the cached file is
	 * complete.
	 */
	static boolean isVideoLoded = false;

	public static boolean isReady() {
		return isVideoLoded;
	}

	public static void loadYodo1Video(final Context context) {
		if (isVideoLoded) {
			c.b("Yodo1VideoAd  本地已有缓存的广告，忽略本次下载");
			return;
		}
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				File video = videoFile(context);
				try {
					try (InputStream in = new URL(b.a(b.a.Platform_VideoAd, "Yodo1", "video_url")).openStream();
							OutputStream out = new FileOutputStream(video)) {
						byte[] buffer = new byte[8192];
						// Copies in 8 KB chunks until read returns -1 at end of stream.
						for (int n; (n = in.read(buffer)) > 0; ) {
							out.write(buffer, 0, n);
						}
					}
					isVideoLoded = true;
					c.c("Yodo1VideoAd downloaded");
				} catch (IOException e) {
					// Removes the partial file so no half-written video stays cached.
					video.delete();
					c.e("Yodo1VideoAd download failed: " + e);
				}
			}
		}).start();
	}
	
	/** The one cached video ad. */
	static File videoFile(Context context) {
		return new File(context.getCacheDir(), "yodo1_video_ad");
	}

	public static void setYodo1VideoCallback(Yodo1VideoCallback yodo1VideoCallback) {
		Yodo1VideoAds.yodo1VideoCallback = yodo1VideoCallback;
	}

	public static void showVideoAds(Activity activity) {
		Intent intent = new Intent(activity, Yodo1VPActivity.class);
		// Passes the caller's current orientation as an int extra.
		intent.putExtra("orientation",
				activity.getResources().getConfiguration().orientation);
		activity.startActivity(intent);
	}
}
