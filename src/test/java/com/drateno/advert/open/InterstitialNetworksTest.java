/*
 * Checks each interstitial network adapter through the core against the SDK test doubles on the
 * test classpath. The indexes 0 to 3 assume the shipped config lists ApplovinMax, FaceBook, Tapjoy
 * and Supersonic in that order, which the advert code in each expected event confirms. Each
 * network must load at init, report displayed then closed when shown, and be loaded again once the
 * main looper runs the posted reload. The other tests cover an empty config and a forced load
 * failure per network.
 */
package com.drateno.advert.open;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.drateno.advert.c.b;
import com.drateno.advert.interstitial.a;
import com.drateno.advert.interstitial.channel.AdvertAdapterapplovinmax;
import com.drateno.advert.interstitial.channel.AdvertAdapterfacebook;
import com.drateno.advert.interstitial.channel.AdvertAdaptersupersonic;
import com.drateno.advert.interstitial.channel.AdvertAdaptertapjoy;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.tapjoy.TJPlacement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialNetworksTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void applovinMaxLoadsShowsAndLoadsAgain() {
        assertNetworkRuns(0, "ApplovinMax");
    }

    @Test
    public void faceBookLoadsShowsAndLoadsAgain() {
        assertNetworkRuns(1, "FaceBook");
    }

    @Test
    public void tapjoyLoadsShowsAndLoadsAgain() {
        assertNetworkRuns(2, "Tapjoy");
    }

    @Test
    public void supersonicLoadsShowsAndLoadsAgain() {
        assertNetworkRuns(3, "Supersonic");
    }

    private void assertNetworkRuns(int index, String advertCode) {
        Yodo1Advert.initSDK(activity, "app-key");
        a adapter = Yodo1Advert.adapters.get(index);
        // initSDK has already asked every adapter to load, so the ad must be ready without
        // waiting.
        assertTrue(adapter.interstitialAdvertIsLoaded(activity));
        Events events = new Events();

        Yodo1Advert.show(activity, adapter, events);
        // Runs the reload that show posts after the close event; without it the last assertion
        // would see the shown ad gone.
        shadowOf(Looper.getMainLooper()).idle();

        // 4 is displayed and 0 is closed.
        assertEquals(asList("4 " + advertCode, "0 " + advertCode), events);
        assertTrue(adapter.interstitialAdvertIsLoaded(activity));
    }

    @Test
    public void anEmptyIdGivesCode5AtOnceAndNothingToShow() throws Exception {
        // An empty config makes every lookup return an empty string, so no adapter has an id.
        b.a(new ByteArrayInputStream("{}".getBytes()));
        for (a adapter : new a[]{new AdvertAdapterapplovinmax(), new AdvertAdapterfacebook(),
                new AdvertAdaptertapjoy(), new AdvertAdaptersupersonic()}) {
            Events events = new Events();
            adapter.onCreate(activity);
            adapter.reloadInterstitialAdvert(activity, events);
            adapter.showIntersititalAdvert(activity, events);
            // Nothing runs the looper, so the code 5 load failure must arrive before
            // reloadInterstitialAdvert returns, and the show that follows finds nothing and
            // reports code 2.
            assertEquals(adapter.getAdvertCode(), asList("failed 5 0", "failed 2"), events);
        }
    }

    @Test
    public void aFailedLoadReachesTheReloadCallback() {
        Yodo1Advert.initSDK(activity, "app-key");
        // Each value set here is the errorCode the expected lists below carry for that network.
        MaxInterstitialAd.failNextLoad = 1;
        InterstitialAd.failNextLoad = 2;
        TJPlacement.failNextRequest = 3;
        IronSource.failNextLoad = 4;
        // ApplovinMax is expected to report the failure and then a load within the same call, and
        // Tapjoy reports its failure with code 5 instead of 6.
        List<List<String>> expected = asList(asList("failed 6 1", "loaded ApplovinMax"),
                asList("failed 6 2"), asList("failed 5 3"), asList("failed 6 4"));

        for (int i = 0; i < expected.size(); i++) {
            Events events = new Events();
            Yodo1Advert.adapters.get(i).reloadInterstitialAdvert(activity, events);
            assertEquals(expected.get(i), events);
        }
    }
}
