/*
 * Suspends while a MediaPlayer for the activity's source path is created, stored on the activity,
 * prepared synchronously and started, resuming with true on success and false on an empty path or
 * any thrown error.
 */
package app.activity.callbacks

import android.media.AudioManager
import android.media.MediaPlayer
import app.recorder.PlaybackCompletionListener
import com.pelvoza.audio.module.activity.VoiceEffectActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 播放器预备助手
 * - 准备失败时捕获 Throwable 并返回 false
 */
class PlayerPrepareCoroutine(private val activity: VoiceEffectActivity) {

    /**
     * 准备并开始播放原始音频，返回是否成功开始播放
     */
    suspend fun prepare(): Boolean = suspendCoroutine { cont ->
        val sourcePath = activity.getSourcePath()
        // An empty path shows the error dialog and never creates a player.
        if (sourcePath.isEmpty()) {
            activity.showErrorDialog()
            cont.resume(false)
        } else {
            val player = MediaPlayer()
            activity.mediaPlayer = player

            runCatching {
                player.setDataSource(activity.getSourcePath())
                activity.mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                activity.mediaPlayer?.prepare()
                activity.mediaPlayer?.setLooping(false)
                // startTime receives the total duration in milliseconds, and ProgressUpdater
                // divides by it.
                activity.startTime = (activity.mediaPlayer?.duration ?: 0).toLong()
                activity.audioSessionId = activity.mediaPlayer?.audioSessionId ?: -1
                activity.mediaPlayer?.setOnCompletionListener(PlaybackCompletionListener(activity))
                activity.mediaPlayer?.start()
                cont.resume(true)
            }.onFailure {
                // Errors from setDataSource, prepare or start all end here as false.
                cont.resume(false)
            }
        }
    }
}
