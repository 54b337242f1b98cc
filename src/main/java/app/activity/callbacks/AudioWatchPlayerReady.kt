package app.activity.callbacks

import androidx.lifecycle.lifecycleScope
import app.util.AdCallbackHandler
import app.util.FunctionBase
import com.pelvoza.audio.module.activity.AudioWatchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * On-ready step of AudioWatchActivity once the player is prepared: shows the pause icon while it plays
 * and starts the progress ticker, keeping its job in `progressJob`.
 */
class AudioWatchPlayerReady(private val activity: AudioWatchActivity) : FunctionBase(1), AdCallbackHandler {
    override operator fun invoke(started: Boolean) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            WatchPlayIconUpdater(started, activity)()
        }
        // Starts whether or not playback started. The job is kept so progress updates can be
        // cancelled apart from the icon update.
        activity.progressJob = activity.lifecycleScope.launch(Dispatchers.Main) {
            AudioProgressJob(activity).run()
        }
    }
}
