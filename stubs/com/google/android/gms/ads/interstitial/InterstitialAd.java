// Stand-in for the Google Mobile Ads SDK's InterstitialAd: loads on the main looper (blank ad unit id: no fill); show() shows nothing and runs the full-screen callbacks in order.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd extends FullScreenAd {
    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * Ignores the request; any non-blank unit id fills, where the SDK may not.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        MobileAds.post(() -> {
            if (MobileAds.isBlank(adUnitId)) callback.onAdFailedToLoad(MobileAds.noFill());
            else callback.onAdLoaded(new InterstitialAd(adUnitId));
        });
    }

    public void show(Activity activity) {
        showFullScreen("interstitial", null);
    }
}
