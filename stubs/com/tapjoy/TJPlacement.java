// Stand-in for the Tapjoy SDK, an ad service that can't be had here.
package com.tapjoy;

public class TJPlacement {

    /** When not 0, the next request only fails with this error code. */
    public static int failNextRequest;
    private final String name;
    private final TJPlacementListener listener;
    private boolean contentReady;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public void requestContent() {
        int error = failNextRequest;
        failNextRequest = 0;
        contentReady = error == 0;
        if (contentReady) {
            listener.onRequestSuccess(this);
            listener.onContentReady(this);
        } else {
            listener.onRequestFailure(this, new TJError(error, "request failed"));
        }
    }

    public boolean isContentReady() {
        return contentReady;
    }

    public void showContent() {
        if (contentReady) {
            contentReady = false;
            listener.onContentShow(this);
            listener.onContentDismiss(this);
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
