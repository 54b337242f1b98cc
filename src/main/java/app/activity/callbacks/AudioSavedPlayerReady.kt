/*
 * Handles the player's ready signal on the saved-audio screen with two main-thread coroutines: one
 * sets the play icon from the started flag, the other runs the progress ticker.
 */
package app.activity.callbacks

import androidx.lifecycle.lifecycleScope
import com.pelvoza.audio.module.activity.AudioSavedActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AudioSavedPlayerReady(private val activity: AudioSavedActivity) : (Boolean) -> Unit {

    override fun invoke(started: Boolean) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            AudioSavedPlayIconUpdater(started, activity)()
        }
        
        // Job được giữ lại trong activity
        activity.progressJob = activity.lifecycleScope.launch(Dispatchers.Main) {
            AudioSavedProgressTicker(activity)()
        }
    }
}
