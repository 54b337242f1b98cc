/*
 * Updates the seek bar and time label on each tick: ticks pass a filter requiring the player to be
 * playing, then one requiring the activity to be resumed, and the ticks that get through reach
 * ProgressCollector, which turns the player position into a percentage and clock text.
 */
package app.activity.callbacks

import app.crypto.strings.FormatUtils
import app.crypto.strings.createTicker
import com.pelvoza.audio.module.activity.VoiceEffectActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

/**
 * 音频进度实时更新器（Ticker 方案）
 * 每 50ms 更新一次 SeekBar 与时间文本
 * - 仅在播放中且 isResumed 为 true 时更新
 * - 更新时捕获 Throwable
 */
class ProgressUpdater(private val activity: VoiceEffectActivity) {

    suspend fun run() {
        val ticker = createTicker(50L, 0L)

        // flowOn moves the ticker and both filters onto Dispatchers.Default, while
        // ProgressCollector runs in the caller's context.
        ActivePlayingProgressFlow(PlayingProgressFlow(ticker, activity), activity)
            .flowOn(Dispatchers.Default)
            .collect(ProgressCollector(activity))
    }

    private class PlayingProgressFlow(
        private val source: Flow<Int>,
        private val activity: VoiceEffectActivity
    ) : Flow<Int> {

        override suspend fun collect(collector: FlowCollector<Int>) {
            val nextCollector = PlayingFilterCollector(collector, activity)
            source.collect(nextCollector)
        }

        // 只放行播放器正在播放时的 tick
        private class PlayingFilterCollector(
            private val collector: FlowCollector<Int>,
            private val activity: VoiceEffectActivity
        ) : FlowCollector<Int> {

            override suspend fun emit(value: Int) {
                if (activity.mediaPlayer?.isPlaying == true) {
                    collector.emit(value)
                }
            }
        }
    }

    private class ProgressCollector(
        private val activity: VoiceEffectActivity
    ) : FlowCollector<Int> {

        override suspend fun emit(value: Int) {
            // A missing player skips only this tick, and the flow continues.
            val player = activity.mediaPlayer ?: return

            // Scaling by 100 makes the division below yield a percentage.
            val playTime = (player.currentPosition.toFloat() * 100.0f)

            // Any error while touching the views is swallowed and the tick is skipped.
            runCatching {
                // Adding 1 keeps a zero duration from dividing by zero; position 30000 of 60000
                // gives 3000000 / 60001 = 49.
                val total = activity.startTime + 1.0f
                val progress = (playTime / total).toInt()

                activity.binding.seekBar.setProgress(progress)

                // Current time comes from the truncated percentage, so it moves in 1% steps: 49 *
                // 60000 / 100 = 29400 ms.
                val current = progress * activity.startTime / 100
                val currentStr = FormatUtils.formatClock(current.toLong())
                val totalStr = FormatUtils.formatClock(activity.startTime.toLong())

                activity.binding.timeText.setText("$currentStr/$totalStr")
            }
        }
    }

    private class ActivePlayingProgressFlow(
        private val source: PlayingProgressFlow,
        private val activity: VoiceEffectActivity
    ) : Flow<Int> {

        override suspend fun collect(collector: FlowCollector<Int>) {
            val activeCollector = ActiveFilterCollector(collector, activity)
            // This filter wraps the downstream side, so a tick is checked for playing first and
            // for resumed second.
            source.collect(activeCollector)
        }

        // 只放行 isResumed 为 true 时的 tick
        private class ActiveFilterCollector(
            private val collector: FlowCollector<Int>,
            private val activity: VoiceEffectActivity
        ) : FlowCollector<Int> {

            override suspend fun emit(value: Int) {
                if (activity.isResumed) {
                    collector.emit(value)
                }
            }
        }
    }
}
