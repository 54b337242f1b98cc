package app.activity.callbacks

import app.ads.AdLimitStore
import app.crypto.strings.isExcludedDevice
import app.decoder.StringDecoder
import app.holder.AppContextHolder
import app.lifecycle.AdEventData
import app.lifecycle.EventTracker
import com.pelvoza.audio.module.activity.RecordActivity
import com.magic.sound.box.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun toggleRecord(activity: RecordActivity) {
    synchronized(activity) {
        activity.stopRecording()
    }
    withContext(Dispatchers.Main) {
        activity.getBinding().ivRecord.setImageResource(R.drawable.ic_start_record)
        activity.getBinding().tvTimer.text = ""
        
        // Hiển thị quảng cáo khi dừng ghi âm
        if (isExcludedDevice() && System.currentTimeMillis() - AppContextHolder.lastAdShownTime > AppContextHolder.adIntervalSeconds * 1000L) {
            if (!AdLimitStore.canShowAd()) {
                // Gửi sự kiện
                val eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                EventTracker.logEvent(
                    hashMapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to AdEventData.AD_LIMIT.value),
                    eventName
                )
            }
            
            // Hiển thị quảng cáo nếu có thể
            val adStore = AdLimitStore.secondStore
            if (!adStore.loadedAds.isEmpty()) {
                AppContextHolder.lastAdShownTime = System.currentTimeMillis()
                adStore.showInterstitial(activity, adStore.config.placementId) {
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
