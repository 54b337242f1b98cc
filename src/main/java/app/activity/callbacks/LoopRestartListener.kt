/*
 * When playback completes, starts the activity's current player again, which replays it from the
 * beginning.
 */
package app.activity.callbacks

import android.media.MediaPlayer
import com.pelvoza.audio.module.activity.AudioWatchActivity

class LoopRestartListener(private val activity: AudioWatchActivity) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        activity.mediaPlayer?.start()
    }
}
