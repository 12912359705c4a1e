package com.drateno.advert.d.c;

/**
 * The Supersonic app id, set from the config by the adapter's onCreate.
 */
public class a {
    public static String a;
}
