package app.activity.callbacks

import app.ads.AdLimitStore
import com.pelvoza.audio.module.activity.LangActivity
import kotlinx.coroutines.delay

internal class NativeAdWaitJob(private val activity: LangActivity) {

    suspend fun run() {
        // Poll until the activity reports the ad as ready.
        while (!activity.adReady) delay(300)

        val container = activity.getBinding().nativeAdContainer
        AdLimitStore.sixthStore.renderReadyAd(activity, container, NativeAdShowCallback(activity))
    }
}
