/*
 * Waits in 300 ms steps until the LangActivity is resumed, then asks the shared ad store to render
 * a ready ad into its ad container.
 */
package app.activity.callbacks

import app.ads.AdLimitStore
import com.pelvoza.audio.module.activity.LangActivity
import kotlinx.coroutines.delay

internal class NativeAdWaitJob(private val activity: LangActivity) {

    suspend fun run() {
        // Poll until the activity reports the ad as ready.
        while (!activity.isResumed) delay(300)

        val container = activity.binding.adContainer
        AdLimitStore.sixthStore.renderReadyAd(activity, container, NativeAdShowCallback(activity))
    }
}
