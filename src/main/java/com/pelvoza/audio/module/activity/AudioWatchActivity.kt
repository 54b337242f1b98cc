/*
 * Plays back a saved audio file and shows an ad banner. It reuses the AudioSavedBinding layout,
 * with its own set of listeners. The path comes from an intent extra and fills the name and the
 * length/size labels. The player is prepared through launchNext, as on the saved screen. The
 * mediaPlayer, progressJob and duration fields are public, so the listener and player callback
 * objects, which are built with this activity, can reach them. onDestroy cancels the job and
 * releases the player.
 */
package com.pelvoza.audio.module.activity

import app.ads.AdLimitStore
import app.lifecycle.AdEventData
import app.lifecycle.EventTracker
import android.annotation.SuppressLint
import android.media.MediaPlayer
import app.activity.callbacks.MultiActionClickListener
import app.activity.callbacks.WatchHomeListener
import app.activity.callbacks.AudioWatchPlayerPrepare
import app.activity.callbacks.WatchPlayListener
import app.activity.callbacks.AudioWatchPlayerReady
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
    /**
     * The layout is inflated only on first access, so layoutInflater is not used during
     * construction.
     */
    val bindingHolder = lazy { AudioSavedBinding.inflate(layoutInflater) }

    /**
     * This job is cancelled first in onDestroy, before the player is stopped.
     */
    var progressJob: Job? = null

    /**
     * Code outside this class may assign the player directly. It is set back to null once
     * released.
     */
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    /**
     * If there is no intent or no extra, this yields an empty path instead of null.
     */
    val filePathHolder = lazy {
        intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
    }

    val filePath get() = filePathHolder.value

    /**
     * This stays 0 until initContent reads the file's duration.
     */
    var duration: Long = 0

    @SuppressLint("")
    override fun initContent() {
        binding.playIcon.setOnClickListener(WatchPlayListener(this))
        // The share button uses the shared multi-action listener with mode 0, not a
        // screen-specific class.
        binding.shareButton.setOnClickListener(MultiActionClickListener(this, 0))
        binding.doneButton.setOnClickListener(WatchHomeListener(this))
        binding.audioIcon.setOnClickListener(WatchShareListener(this))
        val file = File(filePath)
        binding.nameText.text = FileLabelFormatter.format(file)
        // The duration is read once for the label and again for the field below.
        binding.descriptionText.text = formatClock(getDuration(filePath)) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + formatFileSize(file.length())
        // The banner is requested before the player is prepared, inside the layout's adGroup
        // container.
        loadBanner(binding.adGroup)
        duration = getDuration(filePath)
        // The player is not ready when initContent returns, because launchNext only starts the
        // preparation.
        ioScope.launchNext(AudioWatchPlayerPrepare(this)::invoke, AudioWatchPlayerReady(this))
        // The analytics event is logged only while AdLimitStore reports the daily cap as not
        // reached. It carries the FOURTH ad unit id under a decoded key.
        if (!AdLimitStore.isDailyCapReached()) {
            EventTracker.logAnalyticsEvent(hashMapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to AdEventData.FOURTH.adUnitId), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * This getter forces the lazy holder, so the first read inflates the layout.
     */
    override val binding: AudioSavedBinding get() = bindingHolder.value

    override fun onDestroy() {
        // runCatching keeps an IllegalStateException from stop or release from escaping. A failure
        // skips the rest of the block.
        runCatching {
            progressJob?.cancel()
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
        // This stays outside runCatching, so super.onDestroy is always reached.
        super.onDestroy()
    }

    override fun fitsStatusBar(): Boolean = false
}
