package com.pelvoza.audio.module.activity

import android.media.MediaPlayer
import android.os.Environment
import app.recorder.ActivityContextOwner
import app.ui.binding.EditorBinding
import app.activity.callbacks.PlayerPrepareJob
import callbacks.PlayerReadyCallback
import app.activity.callbacks.SaveRecordClickListener
import app.activity.callbacks.SaveRecordListener
import app.activity.callbacks.SaveRecordSaveFunction
import app.lifecycle.EventTracker
import crypto.StringDecoder
import files.FileUtils
import kotlinx.coroutines.Job
import strings.StringUtils
import app.crypto.strings.CoroutineScopeExtKt
import app.crypto.strings.MediaDurationReader
import app.crypto.strings.UtilExtKt
import java.io.File

class SaveRecordActivity : ActivityContextOwner<EditorBinding>() {

    override fun isAdEnabled(): Boolean = false

    override val binding: EditorBinding by lazy { EditorBinding.inflate(layoutInflater) }
    private var player: MediaPlayer? = null
    private var playbackJob: Job? = null
    private var lastPosition = 0L
    val filePath by lazy {
        intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?: ""
    }

    override fun initContent() {
        binding.iconImage.setOnClickListener(SaveRecordListener(this, 0))
        binding.titleText.setOnClickListener(SaveRecordClickListener(this))
        binding.subtitleText.setOnClickListener(SaveRecordSaveFunction(this))
        binding.labelText.text = StringUtils.getRelativePath(
            UtilExtKt.musicDirectory().path,
            Environment.getExternalStorageDirectory().path,
            ""
        )
        binding.inputField.setText(FileUtils.readableSize(File(filePath)))
        lastPosition = MediaDurationReader.readDurationMillis(filePath)
        CoroutineScopeExtKt.launchNext(
            CoroutineScopeExtKt.ioScope,
            PlayerPrepareJob(this, null),
            PlayerReadyCallback(this)
        )
        EventTracker.instance.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun releasePlayer() {
        runCatching {
            playbackJob?.cancel(null)
            player?.stop()
            player?.release()
            player = null
        }
    }

    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }
}
