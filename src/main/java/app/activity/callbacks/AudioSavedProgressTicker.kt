/*
 * Polls on ticks from createTicker and, while the activity's player is playing and the activity is
 * resumed, copies the playback position into the seek bar and the elapsed/total clock text on the
 * main thread.
 */
package app.activity.callbacks

import app.crypto.strings.FormatUtils
import app.crypto.strings.createTicker
import com.pelvoza.audio.module.activity.AudioSavedActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn

class AudioSavedProgressTicker  (private val activity: AudioSavedActivity) {
    suspend operator fun invoke() {
                createTicker(50, 0)
                    .filter { activity.mediaPlayer?.isPlaying == true }
                    .filter { activity.isResumed }
                    .flowOn(Dispatchers.Main)
                    .collect {
                        activity.mediaPlayer?.apply {
                            val position = currentPosition * 100.0f
                            // Any exception from the view updates or formatting is dropped, so one
                            // bad tick does not end the collection.
                            runCatching {
                                // Percent from 0 to 99, and the +1 avoids dividing by zero: 30000
                                // ms of 60000 gives 3000000/60001, which truncates to 49.
                                val progress = (position / (activity.duration + 1.0f)).toInt()
                                activity.binding.progressSeek.progress = progress
                                // Elapsed time comes from the truncated percent, so 49% of 60000
                                // shows 29400 ms.
                                activity.binding.durationText.text =
                                    "${FormatUtils.formatClock((progress * activity.duration / 100).toLong())}/${FormatUtils.formatClock(activity.duration.toLong())}"
                            }
                        }
                    }
    }
}
