// Stand-in for a Mobile Ads SDK public type; only the members the fragments use.
package com.google.android.gms.ads.h5;

public interface OnH5AdsEventListener {
    void onH5AdsEvent(String event);
}
