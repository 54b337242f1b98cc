/*
 * Sets the saved-audio screen's play icon to the pause drawable when built with isPlaying true,
 * otherwise does nothing.
 */
package app.activity.callbacks

import com.pelvoza.audio.module.activity.AudioSavedActivity
import com.magic.sound.box.R

class AudioSavedPlayIconUpdater  (private val isPlaying: Boolean,private val activity: AudioSavedActivity){
    operator fun invoke() {
                    if (isPlaying) activity.binding.playIcon.setImageResource(R.drawable.ic_pause_arrow)
    }
}
