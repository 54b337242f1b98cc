/*
 * Runs the voice-effect screen. It shows the EFFECTS table as a four-column grid, previews the
 * loaded file through the inherited player with a slot's effect, and renders that effect into a
 * WAV file. initContent builds the list and starts preparing the player. applyEffectPreset
 * forwards to selectItem, which resets the player's effects for the chosen slot. The chosen slot
 * in effect is shared by preview and save, and onDestroy stops and releases the player, the
 * AiSound stream and the audio effects.
 */
package com.pelvoza.audio.module.activity

import android.animation.ValueAnimator
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.activity.callbacks.PlayerPrepareCoroutine
import app.activity.callbacks.UnlockDialogAction
import app.activity.callbacks.VoiceEffectPlayerReady
import app.crypto.strings.FormatUtils.getStringResource
import app.crypto.strings.KvStore
import app.crypto.strings.ProgressUpdateListener
import app.crypto.strings.launchNext
import app.crypto.strings.creationsDirectory
import app.parcel.BoolEntry
import app.parcel.ItemState
import app.recorder.AudioPlayerActivity
import app.ui.adapter.SoundTypeAdapter
import app.ui.binding.ProgressRowBinding
import app.ui.binding.VoiceEffectBinding
import app.ui.listener.ActionClickListener
import app.ui.listener.ProfileClickListener
import com.magic.sound.box.R
import io.microshow.aisound.AiSound
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

// One effect: its name, the AiSound mode (3 and 5 play through AiSound), speed, pitch, PresetReverb preset (0 none), bass boost
private class Effect(val name: Int, val mode: Int, val speed: Float, val pitch: Float, val reverb: Int, val bass: Boolean)

// Slot -> effect, one per slot of KvStore's unlock list
private val EFFECTS = arrayOf(
    Effect(R.string.effect_girl, 0, 1f, 1.4f, 0, false),
    Effect(R.string.effect_man, 0, 1f, 0.8f, 0, false),
    Effect(R.string.effect_child, 0, 1.1f, 1.7f, 0, false),
    Effect(R.string.effect_old_man, 0, 0.9f, 0.85f, 0, false),
    Effect(R.string.effect_chipmunk, 0, 1.5f, 1.8f, 0, false),
    Effect(R.string.effect_giant, 0, 0.8f, 0.6f, 0, false),
    Effect(R.string.effect_monster, 0, 1f, 0.5f, 5, true),
    Effect(R.string.effect_thriller, 3, 1f, 1f, 0, false),
    Effect(R.string.effect_ethereal, 5, 1f, 1f, 0, false),
    Effect(R.string.effect_fast, 0, 1.5f, 1f, 0, false),
    Effect(R.string.effect_slow, 0, 0.7f, 1f, 0, false),
    Effect(R.string.effect_room, 0, 1f, 1f, 1, false),
    Effect(R.string.effect_hall, 0, 1f, 1f, 4, false),
    Effect(R.string.effect_bass, 0, 1f, 1f, 0, true),
    Effect(R.string.effect_deep, 0, 1f, 0.7f, 0, true),
    Effect(R.string.effect_alien, 0, 1f, 1.3f, 6, false),
    Effect(R.string.effect_drunk, 0, 0.75f, 0.9f, 0, false),
    Effect(R.string.effect_helium, 0, 1f, 2f, 0, false),
    Effect(R.string.effect_stadium, 0, 1f, 1f, 5, true),
)

// No effect: the file as it is
private val NO_EFFECT = Effect(0, 0, 1f, 1f, 0, false)

class VoiceEffectActivity : AudioPlayerActivity<VoiceEffectBinding>() {

    /**
     * The layout is inflated on the first read of binding, and every later read returns the same
     * views.
     */
    val bindingHolder = lazy { VoiceEffectBinding.inflate(layoutInflater) }

    override val binding: VoiceEffectBinding get() = bindingHolder.value

    /**
     * Assigned in initContent. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var effectAdapter: SoundTypeAdapter

    // The chosen slot
    var effect = INITIAL_EFFECT

    /**
     * Cancelled in onDestroy.
     */
    var progressJob: Job? = null

    override fun getTitleText(): String = getStringResource(R.string.voice_effect)

    override fun fitsStatusBar(): Boolean = false

    override fun initContent() {
        // Slot i passes true as ItemState's last argument only when entry i of this list is a
        // BoolEntry with enabled true. A missing or null entry gives false. For example, a 5-entry
        // list leaves slots 5 to 18 false. An entry of another type makes the cast throw.
        val entries = KvStore.readStringList()
        val types = ArrayList(EFFECTS.indices.map {
            ItemState(false, R.drawable.ic_effect, getString(EFFECTS[it].name), (entries.getOrNull(it) as BoolEntry?)?.enabled == true)
        })
        effectAdapter = SoundTypeAdapter(this, types, UnlockDialogAction(this))
        // The 19 effects fill five rows of four, and the last row holds three.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = effectAdapter
        binding.playButton.setOnClickListener(ActionClickListener(this, 1))
        binding.saveButton.setOnClickListener(ProfileClickListener(this, 1))
        lifecycleScope.launchNext(PlayerPrepareCoroutine(this)::prepare, VoiceEffectPlayerReady(this))
    }

    // Previews the file from the start with the slot's effect
    fun selectItem(position: Int) {
        // position must be 0 to 18, or EFFECTS[position] throws. It is stored so that a later
        // saveEffect renders the same slot.
        effect = position
        val e = EFFECTS[position]
        // Reverb and bass boost from the previous slot are released and cleared first, so they
        // never stack onto the new slot. For example, moving from monster (reverb 5 with bass) to
        // girl leaves neither one active.
        reverb?.release()
        reverb = null
        bassBoost?.release()
        bassBoost = null
        playMode = e.mode
        setPlaybackSpeed(e.speed)
        setPlaybackPitch(e.pitch)
        // Reverb preset 0 and bass false mean no effect, so each is added only when the slot asks
        // for it.
        if (e.reverb > 0) setReverbPreset(e.reverb)
        if (e.bass) enableBassBoost()
        // A failure to seek or start the player is swallowed, so the slot is still applied and
        // restartPlayback still runs.
        runCatching {
            mediaPlayer?.seekTo(0)
            mediaPlayer?.start()
            binding.playButton.setImageResource(R.drawable.ic_pause_arrow)
        }
        restartPlayback()
    }

    // Renders the file with the chosen effect into the creations folder while the progress dialog fills
    fun saveEffect() {
        val progress = ProgressRowBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(progress.root).setCancelable(false).show()
        // The bar moves from 0 to 90 over 3 seconds whatever the render's real progress is. It
        // stops short of 100.
        val animator = ValueAnimator.ofInt(0, 90).setDuration(3000)
        animator.addUpdateListener(ProgressUpdateListener(progress))
        animator.start()
        // An out-of-range slot, including the initial -1, renders with NO_EFFECT: the file at
        // speed 1 and pitch 1, with no reverb and no bass.
        val e = EFFECTS.getOrNull(effect) ?: NO_EFFECT
        val source = getSourcePath()
        // A source voice.m4a saved at millisecond time T becomes voice_T.wav. The timestamp stops
        // repeated saves from overwriting each other.
        val output = File(creationsDirectory(), File(source).nameWithoutExtension + "_" + System.currentTimeMillis() + ".wav")
        lifecycleScope.launch {
            // The render runs on the IO dispatcher. Any throwable from AiSound.saveSound turns
            // into saved = false.
            val saved = withContext(Dispatchers.IO) {
                runCatching { AiSound.saveSound(source, output.path, e.mode, e.speed, e.pitch, e.reverb, e.bass) }.isSuccess
            }
            // The rest runs back on lifecycleScope's main dispatcher. Success hands the animator,
            // the dialog and row pair, and the output file to saveEffectContinuation. Failure
            // stops the bar, closes the dialog and shows the error dialog.
            if (saved) {
                saveEffectContinuation(animator, Pair(dialog, progress), this@VoiceEffectActivity, output)
            } else {
                animator.cancel()
                dialog.dismiss()
                showErrorDialog()
            }
        }
    }

    fun continueAfterAd() = saveEffect()

    // Play resumed: an AiSound stream can't resume, so both start over
    fun onPlaybackStarted() {
        // Only modes 3 and 5 rewind the player. Other modes resume where they paused.
        if (playMode == 3 || playMode == 5) mediaPlayer?.seekTo(0)
        restartPlayback()
    }

    // The player looped: the AiSound stream starts over with it
    fun onPlaybackFinished() = restartPlayback()

    override fun onDestroy() {
        // One runCatching wraps every step, so a throw skips the steps after it. super.onDestroy
        // runs either way.
        runCatching {
            progressJob?.cancel()
            AiSound.stopSound()
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
            reverb?.release()
            bassBoost?.release()
        }
        super.onDestroy()
    }

    companion object {
        const val INIT_MARKER = 0

        // No effect is chosen when the screen opens: every slot starts locked
        const val INITIAL_EFFECT = -1

        @JvmStatic
        fun applyEffectPreset(activity: VoiceEffectActivity, position: Int) = activity.selectItem(position)
    }
}
