package app.activity.callbacks

import androidx.lifecycle.lifecycleScope
import com.pelvoza.audio.module.activity.VoiceEffectActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/**
 * Boolean toggle callback of VoiceEffectActivity.
 * Launches the state update on the main dispatcher and keeps the follow-up job in [VoiceEffectActivity.saveJob].
 */
class VoiceEffectToggleHandler(
    private val activity: VoiceEffectActivity
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(isPlaying: Boolean) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            if (isPlaying) {
                BaseApp.appContext.setPlayingState("startRecord")
                AudioPlayer.instance.pause()
                ManagerUtil.instance.send(ManagerActions.ACTION_PLAY)
            } else {
                BaseApp.appContext.setPlayingState("stopRecord")
                ManagerUtil.instance.send(ManagerActions.ACTION_STOP)
            }
        }

        activity.saveJob = activity.lifecycleScope.launch(Dispatchers.Main) {
            while (!BaseApp.appContext.playedDuration()) {
                ManagerUtil.instance.send(ManagerActions.ACTION_PLAY)
                delay(1000)
            }
        }
    }
}
