package com.drateno.advert;

/**
 * Hears how an interstitial load ended.
 */
public interface c_2 {
    /** The ad of advertCode loaded. */
    void a(String advertCode);

    /** The load failed: code 5 when the network's id is missing, 6 for a network error. */
    void a(int code, int errorCode, String message, String advertCode);
}
