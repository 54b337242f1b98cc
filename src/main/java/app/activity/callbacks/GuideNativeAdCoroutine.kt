package app.activity.callbacks

import app.ads.AdLimitStore
import com.pelvoza.audio.module.activity.GuideActivity
import kotlinx.coroutines.delay

internal suspend fun showNativeAd(activity: GuideActivity) {
    // Chờ cho đến khi activity sẵn sàng
    while (!activity.isResumed) {
        delay(300L)
    }
    
    // Tiếp tục với quảng cáo native
    val nativeAdStore = AdLimitStore.sixthStore
    nativeAdStore.renderReadyAd(
        activity,
        activity.binding.adContainer,
        { activity.nativeAd = it }
    )
}
