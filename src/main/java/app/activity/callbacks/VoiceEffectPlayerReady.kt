package app.activity.callbacks

import androidx.lifecycle.lifecycleScope
import com.pelvoza.audio.module.activity.VoiceEffectActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/**
 * Player-ready callback of VoiceEffectActivity.
 * Launches the state update on the main dispatcher and keeps the follow-up job in [VoiceEffectActivity.progressJob].
 */
class VoiceEffectPlayerReady(
    private val activity: VoiceEffectActivity
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(isPlaying: Boolean) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            updatePlayState(isPlaying, activity)
        }

        // Started regardless of isPlaying. The stored job lets progress updates be cancelled
        // without touching the state update.
        activity.progressJob = activity.lifecycleScope.launch(Dispatchers.Main) {
            ProgressUpdater(activity).run()
        }
    }
}
