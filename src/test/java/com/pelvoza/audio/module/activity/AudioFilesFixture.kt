package com.pelvoza.audio.module.activity

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.core.content.FileProvider
import app.recorder.ActivityContextOwner
import app.ui.binding.AudioSavedBinding
import com.magic.sound.box.R
import com.pelvoza.audio.module.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

// The device side of the file screens' tests: audio files in the app's folder, the media permission, waiting for the loaders.
object AudioFilesFixture {

    // musicDirectory() and creationsDirectory(): their folder names are hidden (""), so both are <external>/Music.
    fun appFolder(): File = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MUSIC).apply { mkdirs() }

    /**
     * Writes bytes zeroes and sets the modification time the newest-first order uses. The duration
     * is registered with both the metadata retriever and the player shadows, which otherwise know
     * nothing of the file.
     */
    fun audioFile(name: String, bytes: Int, modified: Long, durationMs: Int): File {
        val file = File(appFolder(), name)
        file.writeBytes(ByteArray(bytes))
        file.setLastModified(modified)
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(file.path), MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs.toString())
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(durationMs, 0))
        return file
    }

    // The media permission the code asks for is a hidden string ("").
    fun grantMediaPermission() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("")

    /**
     * Work finished off the main thread posts back to it, so each round idles the looper, then
     * checks again every 10 ms. Fails after 10 s.
     */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    // The saved-file player (AudioSavedActivity, AudioWatchActivity): it plays in a loop with progress, play/pause toggles,
    // open-with and share send the file's content Uri (the FileProvider's, the file not being in MediaStore), done goes home.
    fun playsOpensSharesAndGoesHome(activity: ActivityContextOwner<AudioSavedBinding>, file: File, player: () -> MediaPlayer?) {
        val views = activity.binding
        val looper = shadowOf(Looper.getMainLooper())
        // Waits for playback and for the pause icon, so that the view follows the playing state.
        waitUntil { player()?.isPlaying == true && shadowOf(views.playIcon.drawable).createdFromResId == R.drawable.ic_pause_arrow }
        assertEquals(file.name, views.nameText.text.toString())
        // 1000 of the 3000 ms is a third. The range 20..50 leaves room around 33 for timing.
        looper.idleFor(Duration.ofMillis(1000))
        waitUntil { views.progressSeek.progress in 20..50 }
        // Another 2.5 s takes playback past the 3 s end. A position under 1000 ms shows it looped
        // back to the start.
        looper.idleFor(Duration.ofMillis(2500))
        assertTrue(player()!!.isPlaying && player()!!.currentPosition < 1000)

        views.playIcon.performClick()
        assertTrue(!player()!!.isPlaying)
        assertEquals(R.drawable.ic_play_arrow, shadowOf(views.playIcon.drawable).createdFromResId)
        views.playIcon.performClick()
        assertTrue(player()!!.isPlaying)

        // FileProvider caches each authority's roots statically, and every test has its own external storage folder
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // Expected Uri: the provider authority, then the path name mapped to external storage's
        // Music folder, then the file name.
        val uri = Uri.parse("content://com.magic.sound.box/external/Music/" + file.name)
        // shareButton sends the open-with ACTION_VIEW and audioIcon sends ACTION_SEND. Each is
        // wrapped in a chooser whose EXTRA_INTENT holds it.
        views.shareButton.performClick()
        val open = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW to uri, open.action to open.data)
        views.audioIcon.performClick()
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to uri, send.action to send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

        views.doneButton.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
