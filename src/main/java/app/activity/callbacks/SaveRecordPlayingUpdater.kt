/*
 * Shows the pause icon when playback is active; false leaves the icon as it is.
 */
package app.activity.callbacks

import com.pelvoza.audio.module.activity.SaveRecordActivity
import com.magic.sound.box.R

internal fun SaveRecordActivity.updatePlayingIcon(isPlaying: Boolean) {
    if (isPlaying) {
        binding.playIcon.setImageResource(R.drawable.ic_pause_arrow)
    }
}
