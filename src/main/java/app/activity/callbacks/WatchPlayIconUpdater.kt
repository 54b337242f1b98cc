package app.activity.callbacks

import com.pelvoza.audio.module.activity.AudioWatchActivity

// Step of AudioWatchActivity.initContent: shows the pause icon while audio is playing.
class WatchPlayIconUpdater(
    val isPlaying: Boolean,
    val watchActivity: AudioWatchActivity
) {
    /**
     * When not playing it does nothing, so the previous icon is kept.
     */
    suspend operator fun invoke() {
        if (isPlaying) watchActivity.binding.playIcon
            .setImageResource(com.magic.sound.box.R.drawable.ic_pause_arrow)
    }
}
