/*
 * Tries a handler's ad units one after another, in entry order, until one loads. Each unit's
 * category selects a Mobile Ads load call for a rewarded, app-open, interstitial, banner or native
 * ad. That call's callback or listener reports through shared onSuccess and onFailure lambdas. A
 * success registers the paid listener and ends the search, while a failure on the last unit
 * reports false through the handler's callback.
 */
package app.ads

import app.ads.AdPaidEventHandler.Companion.buildRequest
import app.ads.AdPaidEventHandler.Companion.registerPaidListener
import app.crypto.strings.DebugLogger
import app.crypto.strings.StringDecoder
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import settings.AppContextHolder

/**
 * Entries, adSpec, callback and the paid-listener helpers come from the receiving handler. For
 * units A, B, C where A fails and B loads, the loop returns after B and C is never requested. If
 * all three fail, callback(false) runs once, in C's failure. With no entries nothing is requested
 * and callback is not called here.
 */
suspend fun AdPaidEventHandler.fetchAdUnits() {
    // Copies entries so the indices and the last-index test stay fixed while the coroutine is
    // suspended.
    val units = ArrayList(entries)
    for ((index, unit) in units.withIndex()) {
        // Waits until this unit reports loaded or failed; the next one is requested only after a failure.
        val loaded = suspendCancellableCoroutine<Boolean> { continuation ->
            val onSuccess: (Any) -> Unit = {
                runCatching {
                    // resume comes first so the loop returns even if registering fails.
                    // runCatching also absorbs the exception a second resume of this continuation
                    // would throw.
                    continuation.resume(true)
                    registerPaidListener(unit, this, it)
                }
            }
            val onFailure: (String?) -> Unit = {
                runCatching {
                    continuation.resume(false)
                    // Only the final unit's failure ends the chain, so the handler hears false
                    // once, after every unit has failed.
                    if (index == units.size - 1) {
                        callback(false)
                    }

                    // Logs the ad unit id, the unit's url and priority, and the failure message,
                    // with null logged as empty.
                    DebugLogger.instance.log(
                        adSpec.adUnitId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + unit.url +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + unit.priority +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (it
                            ?: "")
                    )

                }
            }

            // Each branch compares the category with a decoded label. The unit's url is passed to
            // the SDK as its ad unit id.
            when (unit.category) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    DebugLogger.instance.log(
                        adSpec.adUnitId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + unit.url +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + unit.priority +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    // Both outcome lambdas go to RewardedLoadCallback, which is how this load
                    // resumes the coroutine.
                    RewardedAd.load(
                        AppContextHolder.provider,
                        unit.url,
                        buildRequest(),
                        RewardedLoadCallback(onSuccess, onFailure)
                    )

                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    DebugLogger.instance.log(
                        adSpec.adUnitId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + unit.url +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + unit.priority +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    // App-open ads are requested in portrait orientation only.
                    AppOpenAd.load(
                        AppContextHolder.provider,
                        unit.url,
                        buildRequest(),
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                        AppOpenAdCallback(onSuccess, onFailure)
                    )

                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    DebugLogger.instance.log(
                        adSpec.adUnitId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + unit.url +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + unit.priority +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )

                    InterstitialAd.load(
                        AppContextHolder.provider,
                        unit.url,
                        buildRequest(),
                        InterstitialAdCallback(onSuccess, onFailure)
                    )
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    DebugLogger.instance.log(
                        adSpec.adUnitId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + unit.url +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + unit.priority +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    // A fresh AdView on the application context is built for each attempt, and its
                    // listener hands this view to onSuccess.
                    val bannerView = AdView(AppContextHolder.provider)
                    bannerView.adSize = AdSize.SMART_BANNER
                    bannerView.adUnitId = unit.url
                    bannerView.adListener = BannerAdListener(onSuccess, bannerView, onFailure)
                    bannerView.loadAd(buildRequest())
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    DebugLogger.instance.log(
                        adSpec.adUnitId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + unit.url +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + unit.priority +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    // The native loader reports success through NativeAdLoadCallback and failure
                    // through AdFailureListener. AdChoices sits top right.
                    val nativeOptions = NativeAdOptions.Builder()
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build()
                    val adLoader = AdLoader.Builder(AppContextHolder.provider, unit.url)
                        .forNativeAd(NativeAdLoadCallback(onSuccess))
                        .withAdListener(AdFailureListener(onFailure))
                        .withNativeAdOptions(nativeOptions)
                        .build()
                    adLoader.loadAd(AdRequest.Builder().build())
                }

                else -> {
                    // An unrecognised category counts as a failed load, so the loop moves on, or
                    // reports false if this unit is last.
                    onFailure(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }

        }
        // A loaded unit stops the search, and false falls through to the next entry.
        if (loaded) return
    }
}
