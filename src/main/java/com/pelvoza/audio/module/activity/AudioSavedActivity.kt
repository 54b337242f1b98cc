package com.pelvoza.audio.module.activity

import app.lifecycle.EventTracker
import android.annotation.SuppressLint
import android.media.MediaPlayer
import app.activity.callbacks.AudioSavedSaveFunction
import app.activity.callbacks.PlayPauseListener
import app.activity.callbacks.AudioSavedInitCoroutine
import app.activity.callbacks.SavedSendListener
import app.activity.callbacks.SavedShareListener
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
    val bindingHolder = lazy { AudioSavedBinding.inflate(layoutInflater) }

    private val binding2 get() = bindingHolder.value

    var pendingCall: Job? = null

    @JvmField
    var mediaPlayer: MediaPlayer? = null

    val filePathHolder = lazy {
        intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
    }

    val filePath2 get() = filePathHolder.value

    val filePath get() = filePathHolder.value

    companion object { const val DEFAULT_CODE = 0 }

    var fileSize: Long = 0

    @SuppressLint("")
    override fun initContent() {
        binding2.playIcon.setOnClickListener(PlayPauseListener(this))
        binding2.shareButton.setOnClickListener(SavedShareListener(this))
        binding2.doneButton.setOnClickListener(RecorderClickListener(this, 1))
        binding2.audioIcon.setOnClickListener(SavedSendListener(this))
        val file = File(filePath2)
        binding2.nameText.text = FileLabelFormatter.format(file)
        binding2.descriptionText.text = formatClock(getDuration(filePath2)) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + formatFileSize(file.length())
        fileSize = getDuration(filePath2)
        ioScope.launchNext(AudioSavedInitCoroutine(this)::invoke, AudioSavedSaveFunction(this))
        EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun getTitleText(): String {
        return getStringResource(R.string.audio_saved)
    }

    override val binding: AudioSavedBinding get() = bindingHolder.value

    override fun onDestroy() {
        runCatching {
            pendingCall?.cancel()
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
        super.onDestroy()
    }

    override fun fitsStatusBar(): Boolean = false
}
