// Stand-in for the Google Mobile Ads SDK's BaseAdView: a banner view that shows nothing; a load delivers onAdLoaded, then on screen an impression and a paid event.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class BaseAdView extends ViewGroup {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;
    private boolean impressionPending;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /**
     * Unlike the SDK, which throws if the ad size or ad unit id is unset, this stub never checks
     * the size and reports a blank unit id as a no-fill failure.
     */
    public void loadAd(AdRequest request) {
        MobileAds.post(() -> {
            if (destroyed) return;
            if (MobileAds.isBlank(adUnitId)) {
                if (adListener != null) adListener.onAdFailedToLoad(MobileAds.noFill());
                return;
            }
            responseInfo = ResponseInfo.served();
            if (adListener != null) adListener.onAdLoaded();
            impressionPending = true;
            if (isAttachedToWindow()) recordImpression();
        });
    }

    private void recordImpression() {
        if (!impressionPending || destroyed) return;
        impressionPending = false;
        MobileAds.shown.add("banner:" + adUnitId);
        if (adListener != null) adListener.onAdImpression();
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(MobileAds.paidValue());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        recordImpression();
    }

    /**
     * The stub lays out nothing, while the SDK positions the rendered ad inside this view.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {}

    /**
     * Only sets a flag here: pending loads and impressions are then dropped.
     */
    public void destroy() {
        destroyed = true;
    }
}
