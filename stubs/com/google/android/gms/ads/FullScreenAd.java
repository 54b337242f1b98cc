// Stand-in part: what the stand-in full-screen ads (app-open, interstitial, rewarded) share: the unit, its response info and the two listeners.
package com.google.android.gms.ads;

public abstract class FullScreenAd {
    private final String adUnitId;
    /**
     * Always reports the AdMob adapter; the SDK reports whichever network served the ad.
     */
    private final ResponseInfo responseInfo = ResponseInfo.served();
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    // Shows nothing: runs the full-screen callbacks in order, granting the reward if there is one
    protected void showFullScreen(String format, Runnable reward) {
        MobileAds.showFullScreen(format, adUnitId, fullScreenContentCallback, onPaidEventListener, reward);
    }
}
