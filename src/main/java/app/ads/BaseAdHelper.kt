/*
 * Holds the priority-sorted ad requests for one ad unit config and a queue of loaded ads, and
 * serves those ads on demand. cacheAd loads through AdPaidEventHandler on mainScope, which fills
 * readyAds and reports back through onCacheResult. whenAdReady answers at once or parks its
 * callback until that load ends. renderReadyAd and showCachedAd each take the first ready ad, stop
 * once AdLimitStore reports the daily cap, and log an analytics event. Only showCachedAd starts
 * the next load afterwards.
 */
package app.ads

import app.crypto.strings.DebugLogger
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.crypto.strings.applyRoundedOutline
import app.crypto.strings.isExcludedDevice
import app.crypto.strings.mainScope
import app.crypto.strings.StringDecoder
import app.lifecycle.AdEventData
import app.lifecycle.AdEventMeta
import app.lifecycle.EventTracker
import app.recorder.ActivityContextOwner
import app.util.AdCallbackHandler
import com.google.android.gms.ads.nativead.NativeAd
import com.magic.sound.box.databinding.ViewNativeNewBinding
import kotlinx.coroutines.launch

class BaseAdHelper(@JvmField val config: AdEventData) {
    val pendingRequests = arrayListOf<AdEventMeta>()
    @JvmField val readyAds = arrayListOf<AdLoaderBase>()
    private var loading = false

    /**
     * Cleared to a no-op whenever an ad is taken, so a load finishing later no longer reaches an
     * earlier whenAdReady caller.
     */
    private var onCacheResult: (Boolean) -> Unit = {}

    fun update(list: ArrayList<AdEventMeta>) {
        pendingRequests.clear()
        pendingRequests.addAll(list)
        if (pendingRequests.size > 1) {
            // Highest priority first, e.g. priorities 1, 5, 3 become 5, 3, 1; lists of zero or one
            // entry are left as they are.
            pendingRequests.sortWith(compareByDescending { it.priority })
        }
    }

    fun renderReadyAd(activity: ActivityContextOwner<*>, container: FrameLayout, listener: (AdLoaderBase) -> Unit) {
        if (readyAds.isEmpty()) return
        if (AdLimitStore.isDailyCapReached()) return
        // The ad leaves the queue before its type is checked, so an ad that is not a
        // NativeAdHolder is dropped unshown and never reaches listener.
        val ad = readyAds.removeFirstOrNull() ?: return
        if (ad is NativeAdHolder) {
            if (isExcludedDevice()) {
                // Binds the native ad into the container by hand
                val nativeAd = ad.loadedAd as? NativeAd
                ad.nativeAd = nativeAd
                if (nativeAd != null) {
                    val binding = ViewNativeNewBinding.inflate(LayoutInflater.from(activity), container, false)
                    val adView = binding.root
                    // Any failure while binding assets is swallowed; the partly bound view is
                    // still added and counted.
                    runCatching {
                        binding.adAppIcon.setImageDrawable(ad.nativeAd?.icon?.drawable)
                        adView.iconView = binding.adAppIcon
                        binding.adMedia.setMediaContent(ad.nativeAd?.mediaContent)
                        adView.mediaView = binding.adMedia
                        adView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                        binding.adHeadline.text = ad.nativeAd?.headline.orEmpty()
                        adView.headlineView = binding.adHeadline
                        binding.adBody.text = ad.nativeAd?.body.orEmpty()
                        adView.bodyView = binding.adBody
                        binding.adAction.text = ad.nativeAd?.callToAction.orEmpty()
                        adView.callToActionView = binding.adAction
                        ad.nativeAd?.let { adView.setNativeAd(it) }
                    }
                    container.applyRoundedOutline(activity, 10)
                    container.removeAllViews()
                    container.visibility = View.VISIBLE
                    container.addView(adView)
                    AdLimitStore.incrementShowCount()
                    DebugLogger.instance.log(ad.adUnit.adUnitId + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            } else {
                ad.fetchAd(activity, container)
            }
            // Called even when the loaded object was not a NativeAd and nothing was shown.
            listener.invoke(ad)
        }
        onCacheResult = {}
        EventTracker.logAnalyticsEvent(
            hashMapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to config.adUnitId),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    fun whenAdReady(callback: (Boolean) -> Unit) {
        // With an ad already queued the callback gets true at once and no load starts.
        if (readyAds.isNotEmpty()) {
            callback(readyAds.isNotEmpty())
            return
        }
        cacheAd()
        // Replaces any earlier waiting callback, so only the latest caller hears the load result.
        onCacheResult = callback
    }

    // Starts loading the next ad unless one is ready or a load is already running
    fun cacheAd() {
        mainScope.launch {
            // At the daily cap the waiting callback gets false; the other early returns leave it
            // uncalled.
            if (AdLimitStore.isDailyCapReached()) {
                onCacheResult(false)
                return@launch
            }
            if (pendingRequests.isEmpty()) return@launch
            if (readyAds.isNotEmpty()) return@launch
            if (loading) return@launch
            // Cleared only inside the handler's completion lambda, which blocks overlapping loads
            // until then.
            loading = true
            val handler = AdPaidEventHandler(config, pendingRequests, readyAds) {
                loading = false
                onCacheResult(it)
            }
            // With no entries no fetch is made and false goes straight to the handler's callback.
            if (handler.entries.isEmpty()) handler.callback(false)
            else handler.fetchAdUnits()
        }
    }

    fun showCachedAd(activity: ActivityContextOwner<*>?, adUnitId: String = config.adUnitId, listener: AdCallbackHandler) {
        if (activity == null) {
            listener.invoke(false)
            return
        }
        if (readyAds.isEmpty() || AdLimitStore.isDailyCapReached()) {
            listener.invoke(false)
            return
        }
        val ad = readyAds.removeFirstOrNull()
        if (ad == null) {
            listener.invoke(false)
            return
        }
        // The container is null and listener is handed to the ad rather than called here.
        ad.fetchAd(activity, null, listener)
        onCacheResult = {}
        EventTracker.logAnalyticsEvent(
            hashMapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to adUnitId),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // Refills the queue after each show unless config is AdEventData.EMPTY.
        if (config != AdEventData.EMPTY) cacheAd()
    }
}
