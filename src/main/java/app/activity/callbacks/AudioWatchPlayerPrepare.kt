/*
 * Creates a MediaPlayer for the watch activity's file, stores it and its duration on the activity,
 * then starts playback and returns whether setup succeeded.
 */
package app.activity.callbacks

import android.media.AudioManager
import android.media.MediaPlayer
import com.pelvoza.audio.module.activity.AudioWatchActivity

class AudioWatchPlayerPrepare(private val activity: AudioWatchActivity) {
  suspend operator fun invoke(): Boolean {
    if (activity.filePath.isBlank()) return false
    val player = MediaPlayer()
    activity.mediaPlayer = player
    return try {
      player.setDataSource(activity.filePath)
      // prepare() must finish before duration is read or start() is called. Any failure lands in
      // the catch and returns false.
      activity.mediaPlayer?.prepare()
      activity.mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
      activity.mediaPlayer?.isLooping = false
      activity.duration = (activity.mediaPlayer?.duration ?: 0).toLong()
      activity.mediaPlayer?.setOnCompletionListener(LoopRestartListener(activity))
      activity.mediaPlayer?.start()
      true
    } catch (e: Throwable) {
      false
    }
  }
}
