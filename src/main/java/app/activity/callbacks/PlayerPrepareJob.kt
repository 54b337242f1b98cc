package app.activity.callbacks

import android.media.AudioManager
import android.media.MediaPlayer
import com.pelvoza.audio.module.activity.SaveRecordActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class PlayerPrepareJob(private val activity: SaveRecordActivity) {

    suspend fun run(): Boolean = suspendCoroutine { cont ->
        if (activity.getFilePath().isBlank()) {
            cont.resume(false)
            return@suspendCoroutine
        }

        val player = MediaPlayer()
        activity.mediaPlayer = player
        try {
            activity.mediaPlayer?.setDataSource(activity.getFilePath())
            activity.mediaPlayer?.prepare()
            activity.mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            activity.mediaPlayer?.isLooping = false
            activity.fileSize = activity.mediaPlayer?.duration ?: 0
            activity.mediaPlayer?.setOnCompletionListener(SaveRecordCompletionListener(activity))
            activity.mediaPlayer?.start()
            cont.resume(true)
        } catch (e: Throwable) {
            cont.resume(false)
        }
    }
}
