/*
 * Stops the recording, clears the record button and timer on the main thread, and may show a
 * cached ad from the second store. Every branch ends in RecordActivity.onRecordStopped, either
 * directly or through the ad callback.
 */
package app.activity.callbacks

import app.ads.AdLimitStore
import app.crypto.strings.isExcludedDevice
import app.crypto.strings.StringDecoder
import settings.AppContextHolder
import app.lifecycle.AdEventData
import app.lifecycle.EventTracker
import com.pelvoza.audio.module.activity.RecordActivity
import com.magic.sound.box.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun finishRecording(activity: RecordActivity) {
    // The activity's monitor is held while stopping, so this cannot overlap other blocks
    // synchronized on the same activity. It runs on the caller's dispatcher before the switch to
    // Main.
    synchronized(activity) {
        activity.stopRecording()
    }
    withContext(Dispatchers.Main) {
        activity.binding.recordButton.setImageResource(R.drawable.ic_start_record)
        activity.binding.timerText.text = ""
        
        // Hiển thị quảng cáo khi dừng ghi âm
        if (isExcludedDevice() && System.currentTimeMillis() - AppContextHolder.lastAdShownTime > AppContextHolder.adIntervalSeconds * 1000L) {
            if (!AdLimitStore.isDailyCapReached()) {
                // Gửi sự kiện
                val eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                EventTracker.logAnalyticsEvent(
                    hashMapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to AdEventData.SECOND.adUnitId),
                    eventName
                )
            }
            
            // Hiển thị quảng cáo nếu có thể
            val adStore = AdLimitStore.secondStore
            if (!adStore.readyAds.isEmpty()) {
                // The timestamp is set before the ad is shown, so the next interval check counts
                // from this ad.
                AppContextHolder.lastAdShownTime = System.currentTimeMillis()
                adStore.showCachedAd(activity, adStore.config.adUnitId) {
                    RecordActivity.onRecordStopped(activity)
                }
            } else {
                // Không có quảng cáo, tiếp tục
                RecordActivity.onRecordStopped(activity)
            }
        } else {
            // Không đủ điều kiện hiển thị quảng cáo
            RecordActivity.onRecordStopped(activity)
        }
    }
}
