package com.pelvoza.audio.module.activity

import app.ads.AdLimitStore
import app.lifecycle.AdEventData
import app.lifecycle.EventTracker
import android.annotation.SuppressLint
import android.media.MediaPlayer
import app.activity.callbacks.MultiActionClickListener as NativePaidListener
import app.activity.callbacks.WatchHomeListener
import app.activity.callbacks.AudioWatchPrepareContinuation
import app.activity.callbacks.PlayPauseClickListener as WatchPlayListener
import app.activity.callbacks.AudioWatchLambda as WatchSaveFunction
import app.activity.callbacks.WatchShareListener
import app.crypto.strings.FormatUtils.formatClock
import app.crypto.strings.FormatUtils.formatFileSize
import app.crypto.strings.readDurationMillis as getDuration
import app.crypto.strings.ioScope
import app.crypto.strings.launchNext
import app.ui.binding.AudioSavedBinding
import files.FileLabelFormatter
import java.io.File
import kotlinx.coroutines.Job
import app.recorder.ActivityContextOwner
import app.crypto.strings.StringDecoder

class AudioWatchActivity : ActivityContextOwner<AudioSavedBinding>() {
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
        binding2.playIcon.setOnClickListener(WatchPlayListener(this))
        binding2.shareButton.setOnClickListener(NativePaidListener(this, 0))
        binding2.doneButton.setOnClickListener(WatchHomeListener(this))
        binding2.audioIcon.setOnClickListener(WatchShareListener(this))
        val file = File(filePath2)
        binding2.nameText.text = FileLabelFormatter.format(file)
        binding2.descriptionText.text = formatClock(getDuration(filePath2)) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + formatFileSize(file.length())
        loadBanner(binding2.adGroup)
        fileSize = getDuration(filePath2)
        ioScope.launchNext(AudioWatchPrepareContinuation(this)::invoke, WatchSaveFunction(this))
        if (!AdLimitStore.isDailyCapReached()) {
            EventTracker.logAnalyticsEvent(hashMapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to AdEventData.FOURTH.adUnitId), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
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
