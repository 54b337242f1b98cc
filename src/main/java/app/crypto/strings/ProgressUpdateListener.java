/*
 * Drives a progress bar from a ValueAnimator: on every animation frame, the current animated value
 * is copied into the bound row's progress bar.
 */
package app.crypto.strings;

import android.animation.ValueAnimator;

import app.ui.binding.ProgressRowBinding;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressRowBinding binding;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        // Only Integer values are applied, as an int animator produces. Float or other values are
        // skipped and leave the bar unchanged.
        if (animatedValue instanceof Integer) {
            this.binding.progressBar.setProgress(((Integer) animatedValue).intValue());
        }
    }

    public ProgressUpdateListener(ProgressRowBinding progressRowBinding) {
        this.binding = progressRowBinding;
    }
}
