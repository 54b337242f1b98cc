/*
 * Shows an audio file that was just saved. The file path is read from the launching intent, and
 * the file's name, length and size fill the labels. Four buttons get listener objects that are
 * built with this activity. A MediaPlayer is prepared through launchNext on ioScope. That flow,
 * the listeners and onDestroy all use the public mediaPlayer, progressJob and duration fields, so
 * the player and job exist only between that preparation and onDestroy.
 */
package com.pelvoza.audio.module.activity

import app.lifecycle.EventTracker
import android.annotation.SuppressLint
import android.media.MediaPlayer
import app.activity.callbacks.AudioSavedPlayerReady
import app.activity.callbacks.PlayPauseListener
import app.activity.callbacks.AudioSavedPlayerPrepare
import app.activity.callbacks.SavedSendListener
import app.activity.callbacks.SavedOpenWithListener
import com.magic.sound.box.R
import app.crypto.strings.FormatUtils.formatClock
import app.crypto.strings.FormatUtils.formatFileSize
import app.crypto.strings.readDurationMillis as getDuration
import app.crypto.strings.FormatUtils.getStringResource
import app.crypto.strings.ioScope
import app.crypto.strings.launchNext
import app.ui.binding.AudioSavedBinding
import files.FileLabelFormatter
import java.io.File
import kotlinx.coroutines.Job
import app.recorder.ActivityContextOwner
import app.recorder.ClickHandler as RecorderClickListener
import app.crypto.strings.StringDecoder

class AudioSavedActivity : ActivityContextOwner<AudioSavedBinding>() {
    /**
     * The layout is inflated lazily on first access through the binding getter, so layoutInflater
     * is not touched while the activity is being constructed.
     */
    val bindingHolder = lazy { AudioSavedBinding.inflate(layoutInflater) }

    /**
     * This stays null until some other code assigns it. onDestroy cancels it before it releases
     * the player.
     */
    var progressJob: Job? = null

    @JvmField
    var mediaPlayer: MediaPlayer? = null

    /**
     * A null intent or a missing extra gives an empty path. For a missing file, File.length()
     * reports 0.
     */
    val filePathHolder = lazy {
        intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
    }

    val filePath get() = filePathHolder.value

    companion object { const val DEFAULT_CODE = 0 }

    /**
     * This is 0 until initContent runs. After that it holds the value from readDurationMillis for
     * the same path.
     */
    var duration: Long = 0

    @SuppressLint("")
    override fun initContent() {
        binding.playIcon.setOnClickListener(PlayPauseListener(this))
        binding.shareButton.setOnClickListener(SavedOpenWithListener(this))
        binding.doneButton.setOnClickListener(RecorderClickListener(this, 1))
        binding.audioIcon.setOnClickListener(SavedSendListener(this))
        val file = File(filePath)
        binding.nameText.text = FileLabelFormatter.format(file)
        // The label is the formatted clock, then a decoded separator, then the formatted size.
        // readDurationMillis is called here and again on the next line, so the file is probed
        // twice.
        binding.descriptionText.text = formatClock(getDuration(filePath)) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + formatFileSize(file.length())
        duration = getDuration(filePath)
        // The prepare step and AudioSavedPlayerReady are handed to launchNext on ioScope, so this
        // call returns without waiting for the player.
        ioScope.launchNext(AudioSavedPlayerPrepare(this)::invoke, AudioSavedPlayerReady(this))
        EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun getTitleText(): String {
        return getStringResource(R.string.audio_saved)
    }

    /**
     * Reading binding resolves the lazy holder, so the first read inflates the layout.
     */
    override val binding: AudioSavedBinding get() = bindingHolder.value

    override fun onDestroy() {
        // MediaPlayer.stop throws IllegalStateException in some states, for example when the
        // player was never prepared. runCatching absorbs that error and skips the rest of the
        // block.
        runCatching {
            progressJob?.cancel()
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
        // This call sits outside runCatching, so the framework's onDestroy runs even if the
        // teardown failed.
        super.onDestroy()
    }

    override fun fitsStatusBar(): Boolean = false
}
