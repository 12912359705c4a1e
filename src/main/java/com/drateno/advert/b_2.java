package com.drateno.advert;

/**
 * Hears what happens to a shown interstitial.
 */
public interface b_2 {
    /** An event: 4 displayed, 0 closed, 2 clicked. */
    void a(int code, String advertCode);

    /** The ad could not be shown; code 2 when none was loaded. */
    void a(int code, String message, String advertCode);
}
