// Stand-in for the Google Mobile Ads SDK's AppOpenAd: loads on the main looper (blank ad unit id: no fill); show() shows nothing and runs the full-screen callbacks in order.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.MobileAds;

public class AppOpenAd extends FullScreenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;
    public static final int APP_OPEN_AD_ORIENTATION_LANDSCAPE = 2;

    private AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * Ignores request and orientation; any non-blank unit id fills, where the SDK may not.
     */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback callback) {
        MobileAds.post(() -> {
            if (MobileAds.isBlank(adUnitId)) callback.onAdFailedToLoad(MobileAds.noFill());
            else callback.onAdLoaded(new AppOpenAd(adUnitId));
        });
    }

    public void show(Activity activity) {
        showFullScreen("app_open", null);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {}
}
