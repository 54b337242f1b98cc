/*
 * Holds one ValueAnimator that steps linearly from one integer to another over a given duration,
 * plus LiveData holders for running state and progress. Each call to startAnimation replaces the
 * previous animator, so only the latest one is referenced. The update listener is given this view
 * model, both callbacks and the target value.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class AnimationViewModel : ViewModel() {
    @JvmField
    var animator: ValueAnimator? = null
    @JvmField
    val running = MutableLiveData<Boolean>()
    @JvmField
    val progress = MutableLiveData<Int>()
    fun startAnimation(
        from: Int,
        to: Int,
        durationMs: Long,
        onUpdate: () -> Unit,
        onEnd: () -> Unit,
    ) {
        // Cancelling first stops an earlier animation from firing its listener alongside the new
        // one.
        animator?.cancel()
        animator = null
        animator = ValueAnimator.ofInt(from, to)
        animator?.apply {
            duration = durationMs
            interpolator = LinearInterpolator()
            addUpdateListener(
                ProgressAnimationListener(
                    this@AnimationViewModel,
                    onUpdate,
                    to,
                    onEnd
                )
            )
            start()
        }
    }
}
