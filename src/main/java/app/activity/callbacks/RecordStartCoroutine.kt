/*
 * Starts a recording through the activity and stops there if isRecording stays false. Otherwise it
 * switches to the main thread to reset the amplitude list, update the button and timer, and attach
 * the list adapter. It then launches two ticker coroutines, stored in timerJob and amplitudeJob.
 * Both are children of the withContext block, so invoke does not return until both jobs end or are
 * cancelled.
 */
package app.activity.callbacks

import app.crypto.strings.FormatUtils
import app.crypto.strings.DebugLogger
import app.crypto.strings.StringDecoder
import app.crypto.strings.createTicker
import com.pelvoza.audio.module.activity.RecordActivity
import com.magic.sound.box.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Запускает новую запись через `RecordActivity.startRecording`, затем на главном
 * диспетчере сбрасывает буфер амплитуд, проставляет иконку "пауза", задаёт текст
 * таймера, привязывает `RecyclerView` к адаптеру
 * (`recordAdapter.value`) и запускает два тика:
 * длительность — `timerJob` каждые 1000 мс; сбор амплитуд — `amplitudeJob` каждые 300 мс.
 */
class RecordStartCoroutine(private val activity: RecordActivity) {
    suspend operator fun invoke() {
        RecordActivity.startRecording(activity)
        if (!activity.isRecording) return
        withContext(Dispatchers.Main) {
            activity.recordings.clear()
            activity.binding.recordButton.setImageResource(R.drawable.ic_pause_record)
            activity.binding.timerText.text = StringDecoder.decode(ByteArray(0), byteArrayOf())
            // With no item animator, rows added every 300 ms appear without animation.
            activity.binding.listView.itemAnimator = null
            activity.binding.listView.adapter = activity.recordAdapter.value
            activity.timerJob = launch(Dispatchers.Main) {
                createTicker(1000, 1000).collect {
                    val timerView = activity.binding.timerText
                    // Each emitted value is multiplied by 1000 before formatting, so 5 becomes
                    // 5000.
                    val clock = FormatUtils.formatClock(it * 1000L)
                    timerView.text = clock
                }
            }
            activity.amplitudeJob = launch(Dispatchers.Main) {
                createTicker(300, 300).collect {
                    val recorder = activity.recorder
                    // A null recorder still adds a 0 sample, so the list keeps growing.
                    val amplitude = recorder?.maxAmplitude ?: 0
                    DebugLogger.instance.log(amplitude.toString())
                    val recordings = activity.recordings
                    recordings.add(amplitude)
                    // The index is read after add, so the new last row is the one notified and
                    // then scrolled to.
                    activity.recordAdapter.value.notifyItemInserted(recordings.lastIndex)
                    activity.binding.listView.scrollToPosition(recordings.lastIndex)
                }
            }
        }
    }
}
