/*
 * Handles the preview player's ready signal with two main-thread coroutines: one sets the playing
 * icon from the started flag, the other runs a progress poller whose job is kept as playbackJob.
 */
package app.activity.callbacks

import androidx.lifecycle.lifecycleScope
import com.pelvoza.audio.module.activity.SaveRecordActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SaveRecordPlayerReady(private val activity: SaveRecordActivity) : (Boolean) -> Unit {
    override fun invoke(started: Boolean) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.updatePlayingIcon(started)
        }
        
        // Job được giữ lại trong activity
        activity.playbackJob = activity.lifecycleScope.launch(Dispatchers.Main) {
            SaveRecordProgressPoller(activity).invoke()
        }
    }
}
