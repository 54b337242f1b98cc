package app.activity.callbacks

import com.pelvoza.audio.module.activity.VoiceEffectActivity

/**
 * Saves the activity's effect once the ad closes; whether it was shown is not used.
 */
class EffectSaveAfterAdAction(
    private val activity: VoiceEffectActivity
) : (Boolean) -> Unit {
    override fun invoke(adShown: Boolean) {
        // Runs on the caller's thread; no dispatcher switch happens here.
        activity.saveEffect()
    }
}
