/*
 * Renders a loaded native ad into the given container. It inflates an ad layout, fills the icon,
 * media, headline, body and call-to-action views, then binds the ad to that view. The ad is kept
 * in nativeAd so that destroy can release it; onDismiss is never called. A show is counted and
 * logged whenever the object is a NativeAd, even if no container is given.
 */
package app.ads

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import app.lifecycle.AdEventData
import app.lifecycle.AdEventMeta
import app.crypto.strings.StringDecoder
import app.recorder.ActivityContextOwner
import app.crypto.strings.DebugLogger
import app.crypto.strings.applyRoundedOutline
import com.google.android.gms.ads.nativead.NativeAd
import com.magic.sound.box.databinding.ViewNativeBinding

class NativeAdHolder(
    val adUnit: AdEventData,
    loadedAd: Any,
    meta: AdEventMeta,
) : AdLoaderBase(loadedAd, meta) {
    var nativeAd: NativeAd? = null
    override fun fetchAd(
        owner: ActivityContextOwner<*>,
        container: ViewGroup?,
        onDismiss: (Boolean) -> Unit,
    ) {
        nativeAd = loadedAd as? NativeAd
        // Any other loaded type leaves nativeAd null and shows nothing.
        if (nativeAd == null) return
        // The view is not attached here; it is added below, after the container's old children are
        // removed.
        val binding = ViewNativeBinding.inflate(LayoutInflater.from(owner), container, false)
        val adView = binding.root
        // A failure while binding is swallowed, and the view is still added.
        runCatching {
            adView.apply {
                with(binding.adAppIcon) {
                    setImageDrawable(nativeAd?.icon?.drawable)
                    iconView = this
                }
                with(binding.adMedia) {
                    setMediaContent(nativeAd?.mediaContent)
                    mediaView = this
                    mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                }
                with(binding.adHeadline) {
                    text = nativeAd?.headline.toString()
                    headlineView = this
                }
                with(binding.adBody) {
                    text = nativeAd?.body.toString()
                    bodyView = this
                }
                with(binding.adAction) {
                    text = nativeAd?.callToAction.toString()
                    callToActionView = this
                }
                nativeAd?.let {
                    // Binding comes after every asset view is assigned.
                    setNativeAd(it)
                }
            }
        }
        if (container != null) {
            container.applyRoundedOutline(owner, 8)
            container.removeAllViews()
            container.isVisible = true
            container.addView(adView)
        }
        AdLimitStore.incrementShowCount()
        DebugLogger.instance.log(adUnit.adUnitId + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun destroy() {
        nativeAd?.destroy()
        nativeAd = null
    }
}
