/*
 * Drives the playback progress display of an AudioWatchActivity from a periodic tick stream. Ticks
 * pass through PlayingFlow, which drops them unless a media player exists and is playing, then
 * through FlagFilterFlow, which drops them unless the activity is resumed. The ticks that survive
 * reach ProgressUpdater, which redraws the seek bar and the elapsed/total text. The tick values
 * are never read; only their arrival matters.
 */
package app.activity.callbacks

import android.media.MediaPlayer
import app.crypto.strings.FormatUtils
import app.crypto.strings.createTicker
import com.pelvoza.audio.module.activity.AudioWatchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class AudioProgressJob(private val activity: AudioWatchActivity) {

    // Ticks every 50 ms and refreshes the progress while the player is running.
    suspend fun run() {
        val ticker = createTicker(50, 0)
        val playing = PlayingFlow(ticker, activity)
        val flagged = FlagFilterFlow(playing, activity)
        // flowOn moves the ticker and both filters to Dispatchers.IO, while ProgressUpdater still
        // runs in the context of the coroutine calling run, where it touches views.
        flagged.flowOn(Dispatchers.IO).collect(ProgressUpdater(activity))
    }

    class PlayingFlow(
        private val ticker: Flow<Int>,
        private val activity: AudioWatchActivity
    ) : Flow<Int> {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Int>) {
            ticker.collect(PlayingFilterCollector(collector, activity))
        }

        class PlayingFilterCollector(
            private val downstream: kotlinx.coroutines.flow.FlowCollector<Int>,
            private val activity: AudioWatchActivity
        ) : kotlinx.coroutines.flow.FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                val player = activity.mediaPlayer
                if (player != null && player.isPlaying) {
                    downstream.emit(value)
                }
            }
        }
    }

    class FlagFilterFlow(
        private val upstream: Flow<Int>,
        private val activity: AudioWatchActivity
    ) : Flow<Int> {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Int>) {
            upstream.collect(FlagFilterCollector(collector, activity))
        }

        class FlagFilterCollector(
            private val downstream: kotlinx.coroutines.flow.FlowCollector<Int>,
            private val activity: AudioWatchActivity
        ) : kotlinx.coroutines.flow.FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                if (activity.isResumed) {
                    downstream.emit(value)
                }
            }
        }
    }

    class ProgressUpdater(private val activity: AudioWatchActivity) : kotlinx.coroutines.flow.FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            updateProgress(activity)
        }

        private fun updateProgress(activity: AudioWatchActivity) {
            val player: MediaPlayer = activity.mediaPlayer ?: return
            val current: Float = player.currentPosition * 100f
            try {
                // Percent is position*100/(duration+1), truncated, and the +1 keeps a zero
                // duration from dividing by zero; for example, 30000 of 60000 gives 3000000/60001
                // = 49.99, so 49.
                val calc = (current / (activity.duration + 1f)).toInt()
                activity.binding.progressSeek.progress = calc
                // Elapsed time is rebuilt from the truncated percent, so the text moves in 1%
                // steps: 49 * 60000 / 100 = 29400.
                val elapsed = calc * activity.duration / 100
                activity.binding.durationText.text =
                    FormatUtils.formatClock(elapsed) + "/" + FormatUtils.formatClock(activity.duration)
            } catch (e: Throwable) {
                // Progress refresh is best-effort; failures are ignored.
            }
        }
    }
}
