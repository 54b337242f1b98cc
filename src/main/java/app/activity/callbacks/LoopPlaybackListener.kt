/*
 * Completion callback that loops playback by starting the activity's current player again; a null
 * player makes it do nothing.
 */
package app.activity.callbacks

import android.media.MediaPlayer
import com.pelvoza.audio.module.activity.AudioSavedActivity

/** Restarts the activity's player when playback completes. */
class LoopPlaybackListener(
    private val activity: AudioSavedActivity
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        activity.mediaPlayer?.start()
    }
}
