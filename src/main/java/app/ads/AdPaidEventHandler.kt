/*
 * Wraps a loaded ad of any format in a holder, keeps the ready list ordered by priority, signals
 * the callback and attaches a paid-event listener to the ad. registerPaidListener is the single
 * path: it logs the ad unit and entry, picks a holder class from the entry's category, sorts
 * readyAds with PriorityComparator, invokes the callback with true, then attaches a listener
 * chosen by the ad's runtime type. Every registration changes the handler's readyAds list.
 */
package app.ads

import app.lifecycle.AdEventData
import app.lifecycle.AdEventMeta
import app.crypto.strings.StringDecoder
import app.util.AdCallbackHandler
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import app.crypto.strings.DebugLogger
import java.util.Collections as CollectionUtils

/**
 * Holds the ad spec, its entries, the holders ready to show and the callback that each
 * registration invokes.
 */
class AdPaidEventHandler(
    @JvmField val adSpec: AdEventData,
    val entries: ArrayList<AdEventMeta>,
    val readyAds: ArrayList<AdLoaderBase>,
    val callback: AdCallbackHandler
) {
    companion object {
        /**
         * Builds a request from a builder with no options set.
         */
        fun buildRequest(): AdRequest {
            val req: AdRequest = AdRequest.Builder().build()
            return req
        }

        fun registerPaidListener(meta: AdEventMeta, handler: AdPaidEventHandler, ad: Any) {
            DebugLogger.instance.log(handler.adSpec.adUnitId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + meta.name + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + meta.url + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            when (meta.category) {
                // Three category values share the full-screen holder. A category that matches no
                // branch adds no holder, but the callback still fires and the listener is still
                // attached.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    handler.readyAds.add(FullAdvertise(handler.adSpec, ad, meta))
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    handler.readyAds.add(NativeAdHolder(handler.adSpec, ad, meta))
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    handler.readyAds.add(BannerAdHolder(handler.adSpec, ad, meta))
                }
            }
            // Sorting is skipped for zero or one holder because the order cannot change.
            if (handler.readyAds.size > 1) {
                CollectionUtils.sort(handler.readyAds, PriorityComparator<AdLoaderBase>())
            }
            handler.callback.invoke(true)
            // An ad of a type not listed here gets no paid listener, though its holder was already
            // added above.
            when (ad) {
                is InterstitialAd -> ad.onPaidEventListener = InterstitialPaidListener(handler, meta, ad)
                is NativeAd -> ad.setOnPaidEventListener(NativePaidListener(meta, handler, ad))
                is RewardedAd -> ad.onPaidEventListener = RewardedPaidListener(meta, handler, ad)
                is AppOpenAd -> ad.onPaidEventListener = AppOpenPaidListener(meta, handler, ad)
                is AdView -> ad.setOnPaidEventListener(BannerPaidListener(meta, handler, ad))
            }
        }
    }
}
