package app.activity.callbacks

import com.pelvoza.audio.module.activity.VoiceEffectActivity
import com.magic.sound.box.R

/**
 * Hàm cập nhật trạng thái phát âm thanh
 */
internal fun updatePlayState(enabled: Boolean, activity: VoiceEffectActivity) {
    if (enabled) {
        activity.binding.playButton.setImageResource(R.drawable.ic_pause_arrow)
    }
}
