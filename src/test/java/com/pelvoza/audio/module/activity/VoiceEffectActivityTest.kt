/*
 * Drives the voice effect screen on a generated WAV tone with the ad classes set up for a rewarded
 * unit. setUp writes a 1 s tone, registers its duration with ShadowMediaPlayer, clears the shown
 * and ready ads, registers one rewarded unit with show and click limits of 10, and resets two
 * KvStore counters. open passes the file's path and first closes any screen it opened before. Lock
 * state lives in KvStore.lastStringSetting as JSON BoolEntry items, and the tests read it through
 * each slot's ad tag and check mark. Saved output is checked by its length and by a frequency
 * measured from zero crossings.
 */
package com.pelvoza.audio.module.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ads.AdLimitStore
import app.crypto.strings.KvStore
import app.crypto.strings.StringDecoder
import app.crypto.strings.creationsDirectory
import app.lifecycle.AdEventMeta
import app.lifecycle.ParcelableType
import app.parcel.BoolEntry
import app.ui.adapter.SoundTypeAdapter
import com.google.android.gms.ads.MobileAds
import com.google.gson.Gson
import com.magic.sound.box.R
import com.pelvoza.audio.module.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystem
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

// J11 voice effect (preview, play/pause, progress, save) and J12 unlock by rewarded ad, through the real screen
@RunWith(RobolectricTestRunner::class)
class VoiceEffectActivityTest {

    /**
     * Sample rate in Hz, shared by the WAV writer in setUp and by hz() when turning crossings into
     * a frequency.
     */
    private val rate = 16000
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * Rewritten before each test in the app's files folder.
     */
    private val tone = File(RuntimeEnvironment.getApplication().filesDir, "tone.wav")

    @Before
    fun setUp() {
        // A 1 s, 440 Hz tone as 16-bit PCM mono WAV
        val n = rate
        // A 44-byte header plus 2 bytes per sample gives 44 + 32000 = 32044 bytes.
        val wav = ByteBuffer.allocate(44 + 2 * n).order(ByteOrder.LITTLE_ENDIAN)
        // The RIFF size is the file length minus 8, that is 36 + 2n. The fmt chunk is 16 bytes:
        // PCM format 1, one channel, byte rate 2·rate, block align 2 and 16 bits per sample.
        wav.put("RIFF".toByteArray()).putInt(36 + 2 * n).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(rate).putInt(2 * rate).putShort(2).putShort(16).put("data".toByteArray()).putInt(2 * n)
        // Amplitude 16000 out of 32767; sample i is sin(2π·440·i/16000), which truncates to a
        // Short without overflow.
        for (i in 0 until n) wav.putShort((16000 * sin(2 * PI * 440 * i / rate)).toInt().toShort())
        tone.writeBytes(wav.array())
        // MediaInfo(1000, 0) gives a 1000 ms duration with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tone.path), ShadowMediaPlayer.MediaInfo(1000, 0))
        MobileAds.shown.clear()
        AdLimitStore.thirdStore.readyAds.clear()
        // Its url, reward-unit, is what later appears in MobileAds.shown as rewarded:reward-unit.
        AdLimitStore.thirdStore.update(arrayListOf(AdEventMeta(name = "", category = "", url = "reward-unit", priority = 1)))
        AdLimitStore.dailyShowLimit = 10
        AdLimitStore.dailyClickLimit = 10
        KvStore.firstCounter = ParcelableType(ShadowSystem.currentTimeMillis(), 0)
        KvStore.secondCounter = ParcelableType(ShadowSystem.currentTimeMillis(), 0)
    }

    /**
     * Unlike waitFor, it moves the looper's clock forward 50 ms per round so delayed posts also
     * run. It fails after 20 s of wall time.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * The controller of the last screen opened, kept so open() can take it through pause, stop and
     * destroy.
     */
    private var shown: ActivityController<VoiceEffectActivity>? = null

    // Opens the screen with the file, as SaveRecordListener and SelectFileLoader do; a screen already open is closed first
    private fun open(file: File = tone): VoiceEffectActivity {
        shown?.pause()?.stop()?.destroy()
        val intent = Intent().putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), file.path)
        shown = Robolectric.buildActivity(VoiceEffectActivity::class.java, intent).setup()
        looper.idle()
        return shown!!.get()
    }

    private fun unlockedInStore(slot: Int) {
        // Writes nineteen entries, slots 0 to 18, with only the given slot enabled; slot 4, for
        // example, stores entry 4 as true and the rest as false.
        KvStore.lastStringSetting = Gson().toJson((0..18).map { BoolEntry(it, it == slot) })
    }

    private fun slotView(screen: VoiceEffectActivity, slot: Int): SoundTypeAdapter.SoundTypeHolder {
        // The idle lets pending adapter updates bind first. The cast throws if the slot has no
        // holder.
        looper.idle()
        return screen.binding.recyclerView.findViewHolderForAdapterPosition(slot) as SoundTypeAdapter.SoundTypeHolder
    }

    /**
     * A locked slot shows its ad tag; a chosen slot shows its check mark.
     */
    private fun isLocked(screen: VoiceEffectActivity, slot: Int) = slotView(screen, slot).binding.adTag.visibility == View.VISIBLE

    private fun isChosen(screen: VoiceEffectActivity, slot: Int) = slotView(screen, slot).binding.typeCheck.visibility == View.VISIBLE

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun samples(file: File): ShortArray {
        // Skips the 44-byte header and reads the rest as little-endian 16-bit samples.
        val data = ByteBuffer.wrap(file.readBytes(), 44, file.length().toInt() - 44).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        return ShortArray(data.remaining()).also { data.get(it) }
    }

    // Frequency from upward zero crossings, away from the edges
    private fun hz(s: ShortArray): Double {
        // Counts only the middle half and scales by rate over the span. A 440 Hz tone over 8000
        // samples, which is 0.5 s, has about 220 rising crossings, and 220 · 16000 / 8000 = 440.
        val from = s.size / 4
        val to = s.size * 3 / 4
        val ups = (from + 1 until to).count { s[it - 1] < 0 && s[it] >= 0 }
        return ups * rate.toDouble() / (to - from)
    }

    @Test
    fun anUnlockedEffectPreviewsWithItsSettingsAndPlayPauseAndProgressWork() {
        unlockedInStore(4)
        val screen = open()
        val player = screen.mediaPlayer!!
        assertTrue(player.isPlaying)
        assertEquals(R.drawable.ic_pause_arrow, shadowOf(screen.binding.playButton.drawable).createdFromResId)

        slotView(screen, 4).itemView.performClick()
        // Slot 4 sets the playback speed to 1.5 and the pitch to 1.8.
        assertEquals(1.5f, screen.playbackParamsProvider.value.speed)
        assertEquals(1.8f, screen.playbackParamsProvider.value.pitch)
        assertTrue(isChosen(screen, 4) && !isChosen(screen, 5))

        // Progress is only required to be somewhere inside the bar, which shows that it moves.
        waitUntil { screen.binding.seekBar.progress in 20..90 }
        screen.binding.playButton.performClick()
        assertFalse(player.isPlaying)
        assertEquals(R.drawable.ic_play_arrow, shadowOf(screen.binding.playButton.drawable).createdFromResId)
        screen.binding.playButton.performClick()
        assertTrue(player.isPlaying)
    }

    @Test
    fun saveRendersTheChosenEffectIntoTheCreationsFolderAndOpensTheSavedScreen() {
        unlockedInStore(4)
        val screen = open()
        slotView(screen, 4).itemView.performClick()
        screen.binding.saveButton.performClick()
        // A dialog with a progress bar is showing while the render runs.
        assertTrue(dialog().isShowing && dialog().findViewById<View>(R.id.progressBar) != null)

        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(AudioSavedActivity::class.java.name, next.component?.className)
        val saved = File(next.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))!!)
        assertEquals(creationsDirectory(), saved.parentFile)
        // Chipmunk: 1.5 times faster, pitch up 1.8 times
        val input = samples(tone)
        val output = samples(saved)
        // 1.5 times faster turns 16000 samples into about 10667, with 2% of the input length as
        // slack.
        assertEquals(input.size / 1.5, output.size.toDouble(), input.size * 0.02)
        assertEquals(440.0, hz(input), 10.0)
        // A pitch of 1.8 moves 440 Hz to 792 Hz, within 5%.
        assertEquals(440.0 * 1.8, hz(output), 440 * 1.8 * 0.05)
    }

    @Test
    fun aFileTheRendererCannotReadShowsTheErrorDialog() {
        // 256 bytes of value 1 are not audio. The registered MediaInfo lets the player open the
        // file anyway, so only the render fails.
        val broken = File(tone.parentFile, "broken.m4a").apply { writeBytes(ByteArray(256) { 1 }) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(broken.path), ShadowMediaPlayer.MediaInfo(1000, 0))
        val screen = open(broken)
        screen.binding.saveButton.performClick()

        // The progress dialog is replaced by the error dialog, which has no progress bar.
        waitUntil { dialog().findViewById<View>(R.id.progressBar) == null }
        assertTrue(dialog().isShowing)
        assertNull(shadowOf(screen).peekNextStartedActivity())
        // The positive button on the error dialog leads to MainActivity.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        looper.idle()
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun theRewardedAdUnlocksAndSelectsTheEffectAndItStaysUnlockedAfterARestart() {
        var ready = false
        // The screen is opened only after the store reports a rewarded ad loaded, so the unlock
        // below can show it.
        AdLimitStore.thirdStore.whenAdReady { ready = it }
        waitUntil { ready }
        val screen = open()
        assertTrue(isLocked(screen, 0) && isLocked(screen, 1))

        slotView(screen, 1).itemView.performClick()
        dialog().findViewById<View>(R.id.btnUnlock)!!.performClick()
        // One second of looper time lets the ad's reward callback run before the slot is read.
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("rewarded:reward-unit"), MobileAds.shown)
        assertFalse(isLocked(screen, 1))
        assertTrue(isChosen(screen, 1))
        // Slot 1 sets the pitch to 0.8.
        assertEquals(0.8f, screen.playbackParamsProvider.value.pitch)

        // A fresh screen reads the unlock back from storage; the next slot stays locked.
        val again = open()
        assertFalse(isLocked(again, 1))
        assertTrue(isLocked(again, 2))
        // An unchanged count of shown dialogs proves that the unlocked slot is chosen with no
        // unlock dialog.
        val dialogs = ShadowDialog.getShownDialogs().size
        slotView(again, 1).itemView.performClick()
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertTrue(isChosen(again, 1))
    }

    @Test
    fun cancelLeavesTheEffectLocked() {
        val screen = open()
        slotView(screen, 2).itemView.performClick()
        val unlock = dialog()
        unlock.findViewById<View>(R.id.btnCancel)!!.performClick()

        assertFalse(unlock.isShowing)
        assertTrue(isLocked(screen, 2) && !isChosen(screen, 2))
        // KvStore.readStringList holds one BoolEntry per slot, indexed by slot.
        assertEquals(false, (KvStore.readStringList()[2] as BoolEntry).enabled)
        assertTrue(MobileAds.shown.isEmpty())
    }

    @Test
    fun withNoRewardedAdReadyTheLoadingToastShowsAndAnAdIsRequested() {
        val screen = open()
        slotView(screen, 2).itemView.performClick()
        dialog().findViewById<View>(R.id.btnUnlock)!!.performClick()

        // setUp cleared readyAds and nothing waited for a load, so the unlock finds no ad: it
        // shows the toast and starts a load that fills readyAds without showing anything.
        assertEquals(screen.getString(R.string.ad_is_loading), ShadowToast.getTextOfLatestToast())
        assertTrue(isLocked(screen, 2))
        waitUntil { AdLimitStore.thirdStore.readyAds.isNotEmpty() }
        assertTrue(MobileAds.shown.isEmpty())
    }
}
