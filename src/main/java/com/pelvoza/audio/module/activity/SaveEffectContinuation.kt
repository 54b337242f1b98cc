/*
 * Is a suspending function, so it must run in a coroutine. Because it dismisses a dialog and
 * starts an activity, that coroutine must be on the main thread.
 */
package com.pelvoza.audio.module.activity

import android.animation.ValueAnimator
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.ui.binding.ProgressRowBinding as SavingProgressBinding
import kotlinx.coroutines.delay
import app.crypto.strings.StringDecoder
import java.io.File

// Fills the progress bar, waits briefly, then opens the saved-audio screen and closes the effect screen.
suspend fun saveEffectContinuation(animator: android.animation.ValueAnimator, progressPair: Pair<AlertDialog, SavingProgressBinding>, activity: VoiceEffectActivity, outputFile: File) {
    // The animator is stopped before the bar is set to its final value.
    animator.cancel()
    progressPair.second.progressBar.setProgress(100, true)
    // The 300 ms pause lets the full bar show before the dialog is dismissed.
    delay(300)
    progressPair.first.dismiss()
    val intent = Intent(activity, AudioSavedActivity::class.java)
    intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), outputFile.path)
    activity.startActivity(intent)
    // Finishing the effect screen means Back from the saved screen does not return to it.
    activity.finish()
}
