package com.drateno.advert.interstitial;

import android.app.Activity;
import android.app.Application;

import com.drateno.advert.b_2;
import com.drateno.advert.c_2;

/**
 * An interstitial network adapter. The core creates one for each network in the config, named
 * com.drateno.advert.interstitial.channel.AdvertAdapter + the advert code in lower case.
 */
public abstract class a {

    public abstract void onCreateApplication(Application application);

    public abstract void onCreate(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onDestroy(Activity activity);

    /** Logs whether the network can serve. */
    public abstract void validateAdsAdapter(Activity activity);

    public abstract void reloadInterstitialAdvert(Activity activity, c_2 callback);

    public abstract void showIntersititalAdvert(Activity activity, b_2 callback);

    public abstract boolean interstitialAdvertIsLoaded(Activity activity);

    public abstract String getAdvertCode();
}
