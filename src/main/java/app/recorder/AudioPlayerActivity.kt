/*
 * Base activity for playback screens that keeps a MediaPlayer alongside the AiSound engine,
 * together with the playback parameters, audio effects and mode they share. audioSessionId must be
 * set to something other than -1 before the bass boost and reverb methods do anything, because
 * both attach effects to that session. restartPlayback picks the engine from playMode, and
 * pausePlayback stops both engines. Most failures from the player, the effects and AiSound
 * playback are caught and sent to the debug logger rather than thrown.
 */
package app.recorder

import android.content.Intent
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.media.audiofx.BassBoost
import android.media.audiofx.PresetReverb
import androidx.appcompat.app.AlertDialog
import app.crypto.strings.DialogActionListener
import app.crypto.strings.value
import androidx.viewbinding.ViewBinding
import app.crypto.strings.StringDecoder
import com.pelvoza.audio.module.MainActivity
import com.magic.sound.box.R
import io.microshow.aisound.AiSound
import app.crypto.strings.DebugLogger

// What the player's calls throw is logged
private fun Throwable.report() = DebugLogger.instance.log(message)

/*音频播放*/
abstract class AudioPlayerActivity<T:ViewBinding>: ActivityContextOwner<T>() {

    // 播放方式
    var playMode = 0

    // 开始时间
    var startTime: Long = 0

    // 原始文件路径
    val sourcePathProvider = lazy { intent?.getStringExtra(StringDecoder.de(byteArrayOf(), byteArrayOf())).orEmpty() }

    // 获取原始文件路径
    fun getSourcePath():String{
        // The lazy provider reads the intent extra only on the first call, and falls back to an
        // empty path when the intent or extra is absent.
        return sourcePathProvider.value
    }

    // 音频ID
    var audioSessionId = -1

    // 播放参数
    val playbackParamsProvider = lazy { PlaybackParams()}

    // 音频播放
    @JvmField var mediaPlayer: MediaPlayer? = null

    // 播放混响
    var reverb: PresetReverb? = null

    // 播放低音优化
    var bassBoost: BassBoost? = null

    /**
     * 暂停播放
     */
    fun pausePlayback(){
        // AiSound is stopped only while it reports playing, and then the MediaPlayer is paused; a
        // null player is skipped.
        if (AiSound.isPlay()){
            AiSound.stopSound()
        }
        try{
            mediaPlayer?.pause()
        }catch (e:Throwable){
            e.report()
        }
    }

    /**
     * 调节播放倍速
     */
    fun setPlaybackSpeed(speed:Float){
        try{
            // The same PlaybackParams object is kept, so a speed set here survives a later pitch
            // change and the reverse. It is assigned to the player again so that the change
            // reaches playback.
            playbackParamsProvider.value.speed = speed
            mediaPlayer?.playbackParams = playbackParamsProvider.value
        }catch (e:Throwable){
            e.report()
        }
    }

    /**
     * 调节播放音调
     */
    fun setPlaybackPitch(pitch:Float){
        try{
            playbackParamsProvider.value.pitch = pitch
            mediaPlayer?.playbackParams = playbackParamsProvider.value
        }catch (e:Throwable){
            e.report()
        }
    }

    /**
     * 重新开始播放
     */
    fun restartPlayback(){
        // 模式 3 与 5 由 AiSound 播放，MediaPlayer 静音
        if (playMode == 3 || playMode == 5){
            // Volume 0 mutes the MediaPlayer without pausing it while AiSound produces the sound.
            mediaPlayer?.setVolume(0f,0f)
            try{
                AiSound.playSoundAsync(getSourcePath(), playMode)
            }catch (e:Throwable){
                e.report()
            }
        }else{
            // Any other mode stops AiSound and restores the MediaPlayer to full volume.
            AiSound.stopSound()
            mediaPlayer?.setVolume(1f,1f)
        }
    }

    /*显示播放错误*/
    fun showErrorDialog(){
        AlertDialog.Builder(this)
            .setTitle(R.string.error.value)
            .setMessage(R.string.unknown_error.value)
            .setCancelable(false)
            .setPositiveButton(R.string.sure.value, DialogActionListener {
                // The dialog cannot be cancelled, so this button is its only exit: it opens the
                // main screen and closes this one.
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }).show()
    }

    /**
     * 开启低音优化
     */
    fun enableBassBoost(){
        // Without a session id there is nothing to attach the effect to, so the call does nothing.
        if (-1 == audioSessionId) return
        try{
            bassBoost = BassBoost(0,audioSessionId).apply {
                enabled = true
                // 1000 is the top of BassBoost's strength range.
                setStrength(1000.toShort())
            }
        }catch (e:Throwable){
            e.report()
        }
    }

    /**
     * 设置播放混响
     */
    fun setReverbPreset(preset:Int){
        if (-1 == audioSessionId) return
        try{
            // Each call creates a new PresetReverb at priority 0 on the current session and
            // replaces the stored reference.
            reverb = PresetReverb(0,audioSessionId).apply {
                this.preset = preset.toShort()
                enabled = true
            }
        }catch (e:Throwable){
            e.report()
        }
    }
}
