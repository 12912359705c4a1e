package com.drateno.advert.adapter.kit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.drateno.d.a.c;

public class Yodo1VideoAds {

	public static Yodo1VideoCallback yodo1VideoCallback;
	static boolean isVideoLoded = false;

	public static boolean isReady() {
		return isVideoLoded;
	}

	public static void loadYodo1Video(final Context context) {
		// Once a video is marked loaded, later load calls return early and start no new download.
		if (isVideoLoded) {
			c.b("Yodo1VideoAd  本地已有缓存的广告，忽略本次下载");
			return;
		}
		new Thread(new Runnable() {
			
			@Override
			public void run() {
			}
		}).start();
	}
	
	public static void setYodo1VideoCallback(Yodo1VideoCallback yodo1VideoCallback) {
		Yodo1VideoAds.yodo1VideoCallback = yodo1VideoCallback;
	}

	public static void showVideoAds(Activity activity) {
		Intent intent = new Intent(activity, Yodo1VPActivity.class);
		// The player activity gets the caller's current screen orientation under the "orientation"
		// extra.
		intent.putExtra("orientation",
				activity.getResources().getConfiguration().orientation);
		activity.startActivity(intent);
	}
}
