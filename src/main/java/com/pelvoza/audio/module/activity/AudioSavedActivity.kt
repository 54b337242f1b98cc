package com.pelvoza.audio.module.activity

import app.lifecycle.EventTracker
import android.annotation.SuppressLint
import android.media.MediaPlayer
import app.activity.callbacks.AudioSavedSaveFunction
import app.activity.callbacks.PlayPauseListener
import callbacks.SavedLoadBlock
import app.activity.callbacks.SavedSendListener
import app.activity.callbacks.SavedShareListener
import com.magic.sound.box.R
import common.formatClock
import common.formatFileSize
import common.getDuration
import common.getStringResource
import common.ioScope
import common.launchNext
import databinding.AudioSavedBinding
import files.FileLabelFormatter
import java.io.File
import kotlinx.coroutines.Job
import app.recorder.ActivityContextOwner
import recorder.RecorderClickListener
import strings.StringDecoder

class AudioSavedActivity : ActivityContextOwner<AudioSavedBinding>() {
    val bindingHolder = lazy { AudioSavedBinding.inflate(layoutInflater) }

    private val binding2 get() = bindingHolder.value

    var pendingCall: Job? = null

    var mediaPlayer: MediaPlayer? = null

    val filePathHolder = lazy {
        intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
    }

    val filePath2 get() = filePathHolder.value

    companion object { const val DEFAULT_CODE = 0 }

    var fileSize: Long = 0

    @SuppressLint("")
    override fun setupViews() {
        binding2.playButton.setOnClickListener(PlayPauseListener(this))
        binding2.shareButton.setOnClickListener(SavedShareListener(this))
        binding2.deleteButton.setOnClickListener(RecorderClickListener(this, 1))
        binding2.sendButton.setOnClickListener(SavedSendListener(this))
        val file = File(filePath2)
        binding2.nameText.text = FileLabelFormatter.format(file)
        binding2.infoText.text = formatClock(getDuration(filePath2)) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + formatFileSize(file.length())
        fileSize = getDuration(filePath2)
        ioScope.launchNext(SavedLoadBlock(this, null), AudioSavedSaveFunction(this))
        EventTracker.logScreen(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun getTitleText(): String {
        return getStringResource(R.string.audio_saved)
    }

    override fun getBinding(): AudioSavedBinding = bindingHolder.value

    override fun onDestroy() {
        runCatching {
            pendingCall?.cancel()
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
        super.onDestroy()
    }

    override fun isRootScreen(): Boolean = false
}
