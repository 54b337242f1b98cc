package com.pelvoza.audio.module.activity

import app.ads.AdLimitStore
import app.lifecycle.AdEventData
import app.lifecycle.EventTracker
import android.annotation.SuppressLint
import android.media.MediaPlayer
import callbacks.NativePaidListener
import app.activity.callbacks.WatchHomeListener
import callbacks.WatchLoadBlock
import callbacks.WatchPlayListener
import callbacks.WatchSaveFunction
import app.activity.callbacks.WatchShareListener
import common.formatClock
import common.formatFileSize
import common.getDuration
import common.ioScope
import common.launchNext
import databinding.AudioSavedBinding
import files.FileLabelFormatter
import java.io.File
import kotlinx.coroutines.Job
import app.recorder.ActivityContextOwner
import strings.StringDecoder

class AudioWatchActivity : ActivityContextOwner<AudioSavedBinding>() {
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
        binding2.playButton.setOnClickListener(WatchPlayListener(this))
        binding2.shareButton.setOnClickListener(NativePaidListener(this, 0))
        binding2.deleteButton.setOnClickListener(WatchHomeListener(this))
        binding2.sendButton.setOnClickListener(WatchShareListener(this))
        val file = File(filePath2)
        binding2.nameText.text = FileLabelFormatter.format(file)
        binding2.infoText.text = formatClock(getDuration(filePath2)) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + formatFileSize(file.length())
        loadBanner(binding2.adContainer)
        fileSize = getDuration(filePath2)
        ioScope.launchNext(WatchLoadBlock(this, null), WatchSaveFunction(this))
        if (!AdLimitStore.canShowAd()) {
            EventTracker.logEvent(hashMapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to AdEventData.SKIPPED.value), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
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
