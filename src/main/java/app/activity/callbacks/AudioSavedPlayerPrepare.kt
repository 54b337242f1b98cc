package app.activity.callbacks

import android.media.AudioManager
import android.media.MediaPlayer
import com.pelvoza.audio.module.activity.AudioSavedActivity

/**
 * Инициализация плеера в `AudioSavedActivity`: если путь к файлу пуст — возвращает
 * `false`. Иначе создаёт `MediaPlayer`, задаёт источник, поток `STREAM_MUSIC`,
 * `prepare`, выключает зацикливание, сохраняет длительность в `duration`,
 * вешает [LoopPlaybackListener] и стартует воспроизведение. Возвращает `true`
 * при успешном старте, `false` при любой ошибке.
 */
class AudioSavedPlayerPrepare(private val activity: AudioSavedActivity) {
    suspend operator fun invoke(): Boolean {
        if (activity.filePath.isEmpty()) return false
        val player = MediaPlayer()
        // Stored on the activity before any call that can throw, so the activity holds this player
        // even when a later step fails.
        activity.mediaPlayer = player
        return try {
            player.setDataSource(activity.filePath)
            activity.mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // prepare() blocks until the source is ready, which is why this runs from a suspend
            // caller. It must come before duration is read; duration is in milliseconds.
            activity.mediaPlayer?.prepare()
            activity.mediaPlayer?.isLooping = false
            activity.duration = (activity.mediaPlayer?.duration ?: 0).toLong()
            activity.mediaPlayer?.setOnCompletionListener(LoopPlaybackListener(activity))
            activity.mediaPlayer?.start()
            true
        } catch (e: Throwable) {
            false
        }
    }
}
