package com.drateno.advert.adapter.kit;

/**
 * Hears the end of a video ad's playback.
 */
public interface Yodo1VideoCallback {
    /** finished is true when the video was watched to the end. */
    void onVideoClosed(boolean finished);
}
