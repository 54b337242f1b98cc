package app.activity.callbacks

import com.pelvoza.audio.module.activity.VoiceEffectActivity

/**
 * Saves the activity's effect whenever the toggle changes; the new value itself is not used.
 */
class VoiceEffectToggleAction(
    private val activity: VoiceEffectActivity
) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        VoiceEffectActivity.INITIAL_EFFECT
        activity.saveEffect()
    }
}
