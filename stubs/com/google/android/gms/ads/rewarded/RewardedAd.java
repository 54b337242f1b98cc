// Stand-in for the Google Mobile Ads SDK's RewardedAd: loads on the main looper (blank ad unit id: no fill); show() shows nothing, runs the full-screen callbacks in order and grants the reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        MobileAds.post(() -> {
            if (MobileAds.isBlank(adUnitId)) callback.onAdFailedToLoad(MobileAds.noFill());
            else callback.onAdLoaded(new RewardedAd(adUnitId));
        });
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Always grants; the SDK rewards only users who finish watching.
        showFullScreen("rewarded", () -> listener.onUserEarnedReward(RewardItem.DEFAULT_REWARD));
    }
}
