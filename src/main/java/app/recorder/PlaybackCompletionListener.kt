/*
 * Completion listener that restarts the host activity's player each time playback ends, and calls
 * onPlaybackFinished only while AiSound.isPlay returns true.
 */
package app.recorder

import android.media.MediaPlayer

import com.pelvoza.audio.module.activity.VoiceEffectActivity

import io.microshow.aisound.AiSound

class PlaybackCompletionListener(
    activity: VoiceEffectActivity
) : MediaPlayer.OnCompletionListener {

    val host = activity

    override fun onCompletion(player: MediaPlayer?) {
        // Does nothing when mediaPlayer is null.
        host.mediaPlayer?.start()

        if (AiSound.isPlay()) {
            host.onPlaybackFinished()
        }
    }
}
