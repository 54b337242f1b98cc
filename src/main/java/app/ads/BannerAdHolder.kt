/*
 * Shows an already loaded banner AdView in a host container, counts it toward the daily show
 * limit, logs it, and later destroys it.
 */
package app.ads

import app.crypto.strings.DebugLogger
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.crypto.strings.StringDecoder
import app.lifecycle.AdEventData
import app.lifecycle.AdEventMeta
import app.recorder.ActivityContextOwner
import app.util.AdCallbackHandler
import com.google.android.gms.ads.AdView

class BannerAdHolder(val adConfig: AdEventData, loadedAd: Any, meta: AdEventMeta) :
    AdLoaderBase(loadedAd, meta) {

    private var adView: AdView? = null

    override fun fetchAd(activity: ActivityContextOwner<*>, container: ViewGroup?, listener: AdCallbackHandler) {
        val view = loadedAd as? AdView
        adView = view
        // A loaded object that is not an AdView leaves adView null, so nothing is shown or counted
        // and destroy does nothing.
        if (view == null) return
        runCatching {
            container?.removeAllViews()
            container?.isVisible = true
            container?.addView(adView)
        }
        // The show is counted even if adding the view failed inside runCatching or container was
        // null.
        AdLimitStore.incrementShowCount()
        DebugLogger.instance.log(adConfig.adUnitId + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun destroy() {
        adView?.destroy()
        adView = null
    }
}
