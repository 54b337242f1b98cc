package com.pelvoza.audio.module.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaRecorder
import android.os.Build
import app.ads.AdLimitStore
import app.recorder.ActivityContextOwner
import app.ui.binding.RecyclerPanelBinding
import app.activity.callbacks.RecordToggleListener
import com.magic.sound.box.R
import app.lifecycle.WaveformAdapter
import crypto.StringDecoder
import files.FileUtils
import kotlinx.coroutines.Job
import strings.StringUtils
import app.crypto.strings.Log2
import app.crypto.strings.UtilExtKt
import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream

class RecordActivity : ActivityContextOwner<RecyclerPanelBinding>() {

    private var stopJob: Job? = null

    private var isRecording = false
    private var recorder: MediaRecorder? = null
    override val binding: RecyclerPanelBinding by lazy { RecyclerPanelBinding.inflate(layoutInflater) }
    private val recordAdapter  by lazy { WaveformAdapter(this, recordings) }
    private var timerJob: Job? = null

    private var recordStartTime = 0L
    private var outputPath: String = ""

    companion object  Launch {
        @JvmStatic
        fun startRecording(activity: RecordActivity) {
           synchronized(activity){
               activity.recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                   MediaRecorder(activity)
               } else {
                   MediaRecorder()
               }
               activity.recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
               runCatching {
                   activity.recorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
               }.onFailure {
                   activity.recorder?.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
               }

               runCatching {
                   activity.recorder?.setOutputFile(activity.createOutputFile())
               }.onFailure {
                   Log2.e(it.message)
               }
               activity.recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
               activity.recorder?.setAudioChannels(1)
               activity.recorder?.setAudioSamplingRate(44_100)
               activity.recorder?.setAudioEncodingBitRate(96_000)
               runCatching {
                   activity.recorder?.prepare()
                   activity.recorder?.start()
               }.onFailure {
                   Log2.e(it.message)
                   UtilExtKt.showToastRes(R.string.app_is_recording)
               }
               activity.recordStartTime = System.currentTimeMillis()
               activity.isRecording = true
           }

        }

        @JvmStatic
        fun launchSaveActivity(activity: RecordActivity) {
            activity.startActivity(
                Intent(
                    activity,
                    SaveRecordActivity::class.java
                ).putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), activity.outputPath)
            )
            activity.finish()
        }
    }

    private val recordings = ArrayList<Int>()

    override fun isAdEnabled(): Boolean = false

    override fun initContent() {
        binding.iconImage.setOnClickListener(RecordToggleListener(this))
        if (UtilExtKt.isExcludedDevice()){
            AdLimitStore.instance.secondStore.check()
        }
    }


    @Synchronized
    @SuppressLint("NotifyDataSetChanged")
    fun stopRecording() {
        runCatching {
            recorder?.reset()
            recorder?.stop()
            recorder?.release()
            recorder = null
        }
        isRecording = false
        stopJob?.cancel(null)
        timerJob?.cancel(null)
    }

    fun createOutputFile(): FileDescriptor? = try {
        val musicDir = UtilExtKt.musicDirectory()
        File(
            musicDir,
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + System.currentTimeMillis() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ).also {
            outputPath = it.path
        }.let { FileOutputStream(it).fd }
    } catch (e: Exception) {
        null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isRecording && !StringUtils.isEmpty(outputPath)) {
            FileUtils.forceDelete(File(outputPath))
        }
        stopRecording()
    }

}
