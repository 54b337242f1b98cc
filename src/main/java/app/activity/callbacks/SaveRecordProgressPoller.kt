/*
 * Builds a chain of Flow wrappers over a ticker: ticks pass only while the activity's player is
 * playing, then only while the activity is resumed, and each surviving tick rewrites the seek bar
 * and the time text. flowOn places the ticker and both filters on Dispatchers.Default, while the
 * final collector runs in the caller's context, so the view writes happen wherever invoke is
 * called.
 */
package app.activity.callbacks

import app.crypto.strings.createTicker
import app.crypto.strings.FormatUtils.formatClock
import com.pelvoza.audio.module.activity.SaveRecordActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

/**
 * Ticks every 50 ms and, while the player is playing and the activity's
 * playback flag is set, updates the progress bar and the time text.
 */
class SaveRecordProgressPoller(private val activity: SaveRecordActivity) {
    suspend fun invoke() {
        val ticker = createTicker(50L, 0L)
        val playingFlow = PlaybackTickFlow(ticker, activity)
        val flagFlow = FlagTickFlow(playingFlow, activity)
        flagFlow.flowOn(Dispatchers.Default).collect(ProgressUpdateCollector(activity))
    }

    private class PlaybackTickFlow(
        private val ticker: Flow<Int>,
        private val activity: SaveRecordActivity
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            ticker.collect(PlayingTickFilter(collector, activity))
        }

        private class PlayingTickFilter(
            private val downstream: FlowCollector<Int>,
            private val activity: SaveRecordActivity
        ) : FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                val mp = activity.mediaPlayer
                // A null player counts as not playing, so the tick is dropped.
                if (mp?.isPlaying == true) {
                    downstream.emit(value)
                }
            }
        }
    }

    private class ProgressUpdateCollector(
        private val activity: SaveRecordActivity
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            val mp = activity.mediaPlayer ?: return
            val scaledPosition = mp.currentPosition * 100.0f
            // Failures while updating the views are ignored
            runCatching {
                // Progress is a whole percentage of the duration plus one, and the time text is
                // rebuilt from that rounded percentage: at 30000 of 60000, 3000000 / 60001 gives
                // 49, so the text is built from 49 * 60000 / 100 = 29400 over 60000.
                val progress = (scaledPosition / (activity.duration + 1.0f)).toInt()
                activity.binding.seekBar.progress = progress
                activity.binding.timeText.text =
                    formatClock(progress * activity.duration / 100) + "/" + formatClock(activity.duration)
            }
        }
    }

    private class FlagTickFlow(
        private val upstream: PlaybackTickFlow,
        private val activity: SaveRecordActivity
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            upstream.collect(FlagTickFilter(collector, activity))
        }

        private class FlagTickFilter(
            private val downstream: FlowCollector<Int>,
            private val activity: SaveRecordActivity
        ) : FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                // Ticks are dropped while the activity is not resumed, so the views are not
                // written in the background, though the ticker upstream keeps producing ticks.
                if (activity.isResumed) downstream.emit(value)
            }
        }
    }
}
