/*
 * Tests the screen that names a fresh take. Each test writes a 64-byte file named like a take and
 * registers it with ShadowMediaPlayer as 6 s long. open() passes the file's path and waits until
 * playback and its progress job are running. The tests cover looping playback and the play/pause
 * icon, and saving under a typed name, which renames the file and opens the effect screen. They
 * also cover three refusals that leave the take in place, the time-stamped name used when the
 * typed name is taken, and discard returning to recording.
 */
package com.pelvoza.audio.module.activity

import android.content.Intent
import android.os.Looper
import app.crypto.strings.StringDecoder
import app.crypto.strings.musicDirectory
import com.magic.sound.box.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SaveRecordActivityTest {

    /**
     * Used both to pass the take's path in and to read the path that the next screen receives.
     */
    private val pathKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    // A take as RecordActivity leaves it (its prefix and extension are hidden: the name is the time), 6 s long
    private val take = File(musicDirectory(), "1700000000000").apply {
        writeBytes(ByteArray(64))
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(6000, 0))
    }

    private fun open(): SaveRecordActivity {
        val intent = Intent().putExtra(pathKey, take.path)
        val screen = Robolectric.buildActivity(SaveRecordActivity::class.java, intent).setup().get()
        // The seek bar checks below depend on the progress job already running.
        waitFor { screen.mediaPlayer?.isPlaying == true && screen.playbackJob != null }
        return screen
    }

    private fun saveAs(name: String): SaveRecordActivity = open().apply {
        binding.inputField.setText(name)
        binding.saveButton.performClick()
    }

    /**
     * A refusal shows the given message, starts no screen and leaves the take where it was.
     */
    private fun refused(screen: SaveRecordActivity, message: Int) {
        assertEquals(screen.getString(message), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).peekNextStartedActivity())
        assertTrue(take.exists())
    }

    @Test
    fun theTakePlaysInALoopAndIsSavedUnderItsName() {
        val screen = open()
        val views = screen.binding
        val looper = shadowOf(Looper.getMainLooper())
        assertEquals(take.name, views.inputField.text.toString())
        assertEquals(R.drawable.ic_pause_arrow, shadowOf(views.playIcon.drawable).createdFromResId)
        // 3 s into the 6 s take is the midpoint, so progress is expected in a window around 50.
        looper.idleFor(Duration.ofSeconds(3))
        waitFor { views.seekBar.progress in 40..60 }
        // These four seconds run past the 6 s end, so the player still playing shows that playback
        // loops.
        looper.idleFor(Duration.ofSeconds(4))
        assertTrue(screen.mediaPlayer!!.isPlaying)

        views.playIcon.performClick()
        assertFalse(screen.mediaPlayer!!.isPlaying)
        assertEquals(R.drawable.ic_play_arrow, shadowOf(views.playIcon.drawable).createdFromResId)
        views.playIcon.performClick()
        assertTrue(screen.mediaPlayer!!.isPlaying)

        views.inputField.setText("My take")
        views.saveButton.performClick()
        val effect = shadowOf(screen).nextStartedActivity
        assertEquals("com.pelvoza.audio.module.activity.VoiceEffectActivity", effect.component?.className)
        assertEquals(File(musicDirectory(), "My take").path, effect.getStringExtra(pathKey))
        assertTrue(File(musicDirectory(), "My take").exists())
        assertFalse(take.exists())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anEmptyNameIsRefused() = refused(saveAs("  "), R.string.plz_enter_file_name)

    @Test
    fun aNameOfThirtyCharactersIsRefused() = refused(saveAs("a".repeat(30)), R.string.too_long)

    @Test
    fun aNameTheFolderCantTakeIsRefusedAndTheTakeKeepsPlaying() = saveAs("a/b").let {
        refused(it, R.string.rename_failed)
        assertTrue(it.mediaPlayer!!.isPlaying)
    }

    @Test
    fun aTakenNameFallsBackToATimeStampedOne() {
        // The existing file keeps its contents, so the take did not overwrite it. The saved file
        // gets a name made only of digits in the same folder.
        val other = File(musicDirectory(), "Taken").apply { writeText("other") }
        val screen = saveAs("Taken")
        val saved = File(shadowOf(screen).nextStartedActivity.getStringExtra(pathKey)!!)
        assertEquals("other", other.readText())
        assertNotEquals(other, saved)
        assertEquals(musicDirectory(), saved.parentFile)
        assertTrue(saved.name.all { it.isDigit() } && saved.exists())
        assertFalse(take.exists())
    }

    @Test
    fun discardDeletesTheTakeAndGoesBackToRecording() {
        val screen = open()
        // Discard deletes the take, releases the player and returns to the record screen.
        screen.binding.discardButton.performClick()
        assertFalse(take.exists())
        assertNull(screen.mediaPlayer)
        assertEquals(RecordActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertTrue(screen.isFinishing)
    }
}
