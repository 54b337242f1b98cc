/*
 * Creates, prepares and starts a MediaPlayer for the SaveRecordActivity's file and reports through
 * a Boolean whether playback began.
 */
package app.activity.callbacks

import android.media.AudioManager
import android.media.MediaPlayer
import com.pelvoza.audio.module.activity.SaveRecordActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class PlayerPrepareJob(private val activity: SaveRecordActivity) {

    /**
     * The block resumes before it returns, so run completes synchronously; prepare() blocks the
     * calling thread while the file loads, and any exception yields false.
     */
    suspend fun run(): Boolean = suspendCoroutine { cont ->
        if (activity.filePath.isBlank()) {
            cont.resume(false)
            return@suspendCoroutine
        }

        val player = MediaPlayer()
        activity.mediaPlayer = player
        try {
            activity.mediaPlayer?.setDataSource(activity.filePath)
            activity.mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            activity.mediaPlayer?.prepare()
            activity.mediaPlayer?.isLooping = false
            // Duration is read only after prepare, in milliseconds, and falls back to 0 when no
            // player is set.
            activity.duration = (activity.mediaPlayer?.duration ?: 0).toLong()
            activity.mediaPlayer?.setOnCompletionListener(SaveRecordCompletionListener(activity))
            activity.mediaPlayer?.start()
            cont.resume(true)
        } catch (e: Throwable) {
            cont.resume(false)
        }
    }
}
