package com.drateno.advert.d.b;

/**
 * The FaceBook interstitial placement id, set from the config by the adapter's onCreate.
 */
public class a {
    public static String a;
}
