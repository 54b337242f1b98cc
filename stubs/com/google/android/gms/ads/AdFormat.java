// Stand-in for a Mobile Ads SDK public type; only the members the fragments use.
package com.google.android.gms.ads;

public enum AdFormat {
    INTERSTITIAL,
    APP_OPEN_AD
}
