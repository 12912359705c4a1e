// Stand-in for the AppLovin SDK, an ad service that can't be had here.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
