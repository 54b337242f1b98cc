/*
 * Lets the user name, play back, save or discard a recorded file whose path comes in as an intent
 * extra. initContent wires the play, discard and save listeners and fills the name field and the
 * folder label. It reads the duration and hands player preparation to ioScope, with
 * SaveRecordPlayerReady as the follow-up. releasePlayer is the one teardown of the playback job
 * and the MediaPlayer, and onDestroy calls it.
 */
package com.pelvoza.audio.module.activity

import android.media.MediaPlayer
import android.os.Environment
import app.recorder.ActivityContextOwner
import app.ui.binding.EditorBinding
import app.activity.callbacks.PlayerPrepareJob
import app.activity.callbacks.ViewActionListener
import app.activity.callbacks.DiscardRecordListener
import app.activity.callbacks.SaveRecordListener
import app.activity.callbacks.SaveRecordPlayerReady
import app.lifecycle.EventTracker
import app.crypto.strings.StringDecoder
import kotlinx.coroutines.Job
import app.crypto.strings.ioScope
import app.crypto.strings.launchNext
import app.crypto.strings.readDurationMillis
import app.crypto.strings.musicDirectory
import java.io.File

class SaveRecordActivity : ActivityContextOwner<EditorBinding>() {

    override fun fitsStatusBar(): Boolean = false

    override val binding: EditorBinding by lazy { EditorBinding.inflate(layoutInflater) }
    @JvmField var mediaPlayer: MediaPlayer? = null
    var playbackJob: Job? = null
    var duration = 0L
    /**
     * Read once, on first use; it is an empty string when the intent or the extra is absent.
     */
    val filePath by lazy {
        intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?: ""
    }

    override fun initContent() {
        binding.playIcon.setOnClickListener(ViewActionListener(this, 0))
        binding.discardButton.setOnClickListener(DiscardRecordListener(this))
        binding.saveButton.setOnClickListener(SaveRecordListener(this))
        // Shows the music folder relative to external storage, e.g. /storage/emulated/0/Music
        // becomes /Music.
        binding.pathText.text = musicDirectory().path.replace(
            Environment.getExternalStorageDirectory().path,
            ""
        )
        binding.inputField.setText(File(filePath).nameWithoutExtension)
        // Read on the calling thread, before player preparation starts.
        duration = readDurationMillis(filePath)
        ioScope.launchNext(
            PlayerPrepareJob(this)::run,
            SaveRecordPlayerReady(this)
        )
        EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun releasePlayer() {
        runCatching {
            // The job is cancelled before the player is stopped and released.
            playbackJob?.cancel(null)
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy runs.
        releasePlayer()
        super.onDestroy()
    }
}
