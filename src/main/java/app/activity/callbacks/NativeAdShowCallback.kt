/*
 * Stores the ad handed back by the loader on the LangActivity as its native ad.
 */
package app.activity.callbacks

import app.ads.AdLoaderBase
import com.pelvoza.audio.module.activity.LangActivity

class NativeAdShowCallback(private val activity: LangActivity) : Function1<AdLoaderBase, Unit> {
    override fun invoke(ad: AdLoaderBase) {
        activity.nativeAd = ad
    }
}
