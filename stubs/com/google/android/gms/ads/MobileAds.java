// Stand-in for the Google Mobile Ads SDK's MobileAds entry point: no network, no UI; loads and shows complete on the main looper and are recorded in `shown`.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class MobileAds {
    // "<format>:<ad unit id>" of every ad shown (full-screen shown, banner or native impression), in order
    public static final List<String> shown = new ArrayList<>();
    // value of each paid event, in micros of USD
    public static long paidValueMicros = 1000;
    private static boolean initialized;

    private MobileAds() {}

    /**
     * Only sets the flag and starts nothing, unlike the SDK's initialize.
     */
    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    // Runs a load or dismissal later on the main looper, as the SDK delivers its callbacks
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads", null);
    }

    public static boolean isBlank(String adUnitId) {
        return adUnitId == null || adUnitId.trim().isEmpty();
    }

    public static AdValue paidValue() {
        return new AdValue(AdValue.PrecisionType.ESTIMATED, "USD", paidValueMicros);
    }

    // Shows a full-screen ad in the documented callback order; `reward` is null for ads without one
    public static void showFullScreen(String format, String adUnitId, FullScreenContentCallback callback,
                                      OnPaidEventListener paid, Runnable reward) {
        shown.add(format + ":" + adUnitId);
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (paid != null) paid.onPaidEvent(paidValue());
        if (reward != null) reward.run();
        if (callback != null) post(callback::onAdDismissedFullScreenContent);
    }
}
