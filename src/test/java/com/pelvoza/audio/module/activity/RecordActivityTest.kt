/*
 * Runs the record screen end to end under a MediaRecorder shadow that reports a fixed level. It
 * checks the select screen's guide, which is shown once, and the recorder's state and source. It
 * checks that exactly one new file appears in the music folder and that level bars fill the list.
 * It checks the five-second minimum, measured on the wall clock, and the hand-off of the file's
 * path to the save screen. The screens do work off the main looper, so waitFor alternates idling
 * and sleeping until a condition holds.
 */
package com.pelvoza.audio.module.activity

import android.media.MediaRecorder
import android.os.Looper
import android.view.View
import app.crypto.strings.KvStore
import app.crypto.strings.StringDecoder
import app.crypto.strings.musicDirectory
import com.magic.sound.box.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import java.time.Duration

// The microphone's level while the tests record: half of the waveform's full scale (25000).
@Implements(MediaRecorder::class)
class HalfLevelRecorder : ShadowMediaRecorder() {
    /**
     * Every poll returns the same value, so the bar height checked below does not depend on
     * timing.
     */
    @Implementation
    fun getMaxAmplitude() = 12500
}

// Runs the main looper until the screens' background work has landed.
internal fun waitFor(condition: () -> Boolean) {
    // At most 1000 rounds, each with a 10 ms sleep, so at least ten seconds pass before the
    // timeout.
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // The sleep gives background threads time to post their results, which the next idle then
        // runs.
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HalfLevelRecorder::class])
class RecordActivityTest {

    /**
     * Builds the screen, clicks record, and returns the controller only after amplitudeJob is set,
     * so the recorder and file checks come after recording has begun.
     */
    private fun startRecording() = Robolectric.buildActivity(RecordActivity::class.java).setup().also {
        it.get().binding.recordButton.performClick()
        waitFor { it.get().amplitudeJob != null }
    }

    @Test
    fun aTakeIsRecordedIntoTheMusicFolderAndHandedToSaving() {
        // With this flag set the select screen shows its record guide, and a second instance built
        // after the click shows it gone.
        KvStore.otherFlagSetting = true
        val select = Robolectric.buildActivity(SelectRecordActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, select.binding.recordGuide.visibility)
        select.binding.layoutRecord.performClick()
        assertEquals(RecordActivity::class.java.name, shadowOf(select).nextStartedActivity.component?.className)
        assertEquals(View.GONE, Robolectric.buildActivity(SelectRecordActivity::class.java).setup().get().binding.recordGuide.visibility)

        val record = startRecording().get()
        val recorder = record.recorder!!
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).state)
        assertEquals(MediaRecorder.AudioSource.MIC, shadowOf(recorder).audioSource)
        // single() fails unless the music folder holds exactly one file: the take being written.
        val take = musicDirectory().listFiles()!!.single()
        assertEquals(R.drawable.ic_pause_record, shadowOf(record.binding.recordButton.drawable).createdFromResId)

        // Six seconds of looper time must produce at least 15 level entries, which means a poll at
        // least every 400 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(record.recordings.size >= 15)
        assertEquals(record.recordings.size, record.binding.listView.adapter!!.itemCount)
        val bar = record.binding.listView.getChildAt(0).findViewById<View>(R.id.track)!!
        // At half of full scale the first bar is 40 dp, converted to pixels with the display
        // density, within 1 px.
        assertEquals(record.resources.displayMetrics.density * 40, bar.layoutParams.height.toFloat(), 1f)

        // the five seconds are counted on the wall clock
        while (System.currentTimeMillis() - record.recordStartTime < 5_000) Thread.sleep(50)
        record.binding.recordButton.performClick()
        // Stopping finishes in the background, so the hand-off is waited for.
        waitFor { shadowOf(record).peekNextStartedActivity() != null }
        val save = shadowOf(record).nextStartedActivity
        assertEquals(SaveRecordActivity::class.java.name, save.component?.className)
        // The save screen gets the take's path under the decoded key.
        assertEquals(take.path, save.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        assertTrue(record.isFinishing)
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).state)
        assertNull(record.recorder)
        assertTrue(take.exists())
    }

    @Test
    fun aStopBeforeFiveSecondsIsRefusedAndAnUnfinishedTakeGoesWithTheScreen() {
        val controller = startRecording()
        val record = controller.get()
        record.binding.recordButton.performClick()
        assertEquals(record.getString(R.string.too_short), ShadowToast.getTextOfLatestToast())
        assertTrue(record.isRecording)
        assertNull(shadowOf(record).peekNextStartedActivity())

        val take = musicDirectory().listFiles()!!.single()
        // Destroying the screen mid-recording removes the unfinished take from the folder.
        controller.pause().stop().destroy()
        assertFalse(take.exists())
    }
}
