/*
 * Records microphone audio into a new file in the music directory and, once a take is kept, passes
 * that file's path on to SaveRecordActivity. initContent gives the record button a
 * RecordToggleListener. The companion's startRecording builds and configures a MediaRecorder under
 * the activity's lock. stopRecording takes down the recorder, the open file stream and the
 * amplitude and timer jobs. createOutputFile runs while the recorder is being configured and sets
 * outputPath and outputStream, which the failure path, launchSaveActivity, stopRecording and
 * onDestroy later read.
 */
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
import app.crypto.strings.StringDecoder
import kotlinx.coroutines.Job
import app.crypto.strings.DebugLogger
import app.crypto.strings.isExcludedDevice
import app.crypto.strings.musicDirectory
import app.crypto.strings.showToast
import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream

class RecordActivity : ActivityContextOwner<RecyclerPanelBinding>() {

    var amplitudeJob: Job? = null

    /**
     * Set to true only after prepare and start both succeed, and cleared by stopRecording;
     * onDestroy reads it to tell whether the file is an unfinished take.
     */
    @JvmField var isRecording = false
    var recorder: MediaRecorder? = null
    override val binding: RecyclerPanelBinding by lazy { RecyclerPanelBinding.inflate(layoutInflater) }
    val recordAdapter = lazy { WaveformAdapter(this, recordings) }
    var timerJob: Job? = null

    /**
     * Wall-clock milliseconds taken once start has succeeded.
     */
    @JvmField var recordStartTime = 0L
    /**
     * Stays empty until createOutputFile runs, and stays empty if musicDirectory throws there.
     */
    private var outputPath: String = ""
    // The take's file, open while the recorder writes into it
    private var outputStream: FileOutputStream? = null

    companion object  Launch {
        @JvmStatic
        fun startRecording(activity: RecordActivity) {
           // Takes the same monitor as the @Synchronized stopRecording, so a start and a stop
           // cannot interleave.
           synchronized(activity){
               // On API 31 (S) and later the constructor takes a Context; older releases use the
               // no-argument one.
               activity.recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                   MediaRecorder(activity)
               } else {
                   MediaRecorder()
               }
               activity.recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
               // MPEG_4 is tried first, and THREE_GPP is used only if setting MPEG_4 throws.
               runCatching {
                   activity.recorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
               }.onFailure {
                   activity.recorder?.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
               }

               // When the file cannot be opened, createOutputFile returns null; any exception here
               // is only logged, and setup goes on to prepare.
               runCatching {
                   activity.recorder?.setOutputFile(activity.createOutputFile())
               }.onFailure {
                   DebugLogger.instance.log(it.message)
               }
               // The encoder and its settings come after the output format, as MediaRecorder
               // requires. At 96_000 bit/s, mono AAC at 44.1 kHz writes about 96000 / 8 = 12000
               // bytes per second.
               activity.recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
               activity.recorder?.setAudioChannels(1)
               activity.recorder?.setAudioSamplingRate(44_100)
               activity.recorder?.setAudioEncodingBitRate(96_000)
               // Prepare and start share one runCatching, so a failure in either one ends in the
               // same cleanup.
               runCatching {
                   activity.recorder?.prepare()
                   activity.recorder?.start()
               }.onFailure {
                   DebugLogger.instance.log(it.message)
                   R.string.app_is_recording.showToast()
                   // no take is recorded: the recorder and its empty file go, the screen stays ready to start
                   activity.stopRecording()
                   File(activity.outputPath).delete()
                   return
               }
               activity.recordStartTime = System.currentTimeMillis()
               activity.isRecording = true
           }

        }

        @JvmStatic
        fun launchSaveActivity(activity: RecordActivity) {
            // finish removes the record screen, so Back from the save screen does not return to a
            // recorder that has already been released.
            activity.startActivity(
                Intent(
                    activity,
                    SaveRecordActivity::class.java
                ).putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), activity.outputPath)
            )
            activity.finish()
        }

        // The take is kept: go on to naming it
        @JvmStatic
        fun onRecordStopped(activity: RecordActivity) = launchSaveActivity(activity)
    }

    /**
     * recordAdapter's lazy block reads this list only when it is first evaluated, which happens
     * after construction.
     */
    val recordings = ArrayList<Int>()

    override fun fitsStatusBar(): Boolean = false

    override fun initContent() {
        binding.recordButton.setOnClickListener(RecordToggleListener(this))
        if (isExcludedDevice()){
            AdLimitStore.secondStore.cacheAd()
        }
    }


    @Synchronized
    @SuppressLint("NotifyDataSetChanged")
    fun stopRecording() {
        // The outer runCatching means a throwing reset or release still lets the stream close and
        // both jobs be cancelled.
        runCatching {
            // a recorder that has taken no sound yet can't stop: it is still released
            runCatching { recorder?.stop() }
            recorder?.reset()
            recorder?.release()
            recorder = null
        }
        runCatching { outputStream?.close() }
        outputStream = null
        isRecording = false
        amplitudeJob?.cancel(null)
        timerJob?.cancel(null)
    }

    /**
     * The file name is a decoded prefix, then the current milliseconds, then a decoded suffix. The
     * stream stays open in outputStream so that its descriptor remains valid for the recorder. Any
     * exception returns null.
     */
    fun createOutputFile(): FileDescriptor? = try {
        val musicDir = musicDirectory()
        File(
            musicDir,
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + System.currentTimeMillis() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ).also {
            outputPath = it.path
        }.let { FileOutputStream(it).also { stream -> outputStream = stream }.fd }
    } catch (e: Exception) {
        null
    }

    override fun onDestroy() {
        super.onDestroy()
        // A take still being recorded when the screen goes away is deleted, and then the recorder
        // is stopped.
        if (isRecording && outputPath.isNotEmpty()) {
            File(outputPath).deleteRecursively()
        }
        stopRecording()
    }

}
