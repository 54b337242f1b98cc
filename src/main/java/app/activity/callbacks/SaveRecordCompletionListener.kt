package app.activity.callbacks

import android.media.MediaPlayer
import com.pelvoza.audio.module.activity.SaveRecordActivity

/**
 * SaveRecordActivity playback completion callback.
 * Responsibility: restart the activity's player so the recording loops.
 */
class SaveRecordCompletionListener(
    private val activity: SaveRecordActivity
) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        // Start the activity's player again after playback ends
        activity.mediaPlayer?.start()
    }
}
