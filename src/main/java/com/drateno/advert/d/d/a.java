package com.drateno.advert.d.d;

/**
 * The Tapjoy interstitial placement name, set from the config by b's connect.
 */
public class a {
    public static String c;
}
