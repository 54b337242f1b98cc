/*
 * Listens to animator updates and copies each integer frame into the owner's progress value. On
 * every update it first checks that the owner, both callbacks and the animator are non-null. It
 * then reads the animated value; if it is an Integer, it sets owner.progress and invokes
 * updateCallback. When that value equals targetValue, it also invokes finishCallback.
 */
package app.animation;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function0;
import app.crypto.strings.StringDecoder;
import checks.Preconditions;

public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationViewModel owner;
    public final Function0 updateCallback;
    /**
     * finishCallback fires only on exact equality with this value. A frame sequence that jumps
     * from 98 to 101 with a target of 100 never finishes, and repeated frames at the target fire
     * it again.
     */
    public final int targetValue;
    public final Function0 finishCallback;

    public ProgressAnimationListener(AnimationViewModel owner, Function0 updateCallback, int targetValue, Function0 finishCallback) {
        this.owner = owner;
        this.updateCallback = updateCallback;
        this.targetValue = targetValue;
        this.finishCallback = finishCallback;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        AnimationViewModel owner = this.owner;
        Function0 updateCallback = this.updateCallback;
        int targetValue = this.targetValue;
        Function0 finishCallback = this.finishCallback;
        Preconditions.checkNotNull(owner, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        Preconditions.checkNotNull(updateCallback, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        Preconditions.checkNotNull(finishCallback, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        Preconditions.checkNotNull(animation, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object value = animation.getAnimatedValue();
        Number valueInt = null;
        // Any non-Integer value, such as a Float from a float animator, leaves valueInt null, so
        // that frame is ignored.
        if (value instanceof Integer) {
            valueInt = (Number) value;
        }
        if (valueInt != null) {
            int intValue = valueInt.intValue();
            owner.progress.setValue(intValue);
            updateCallback.invoke();
            if (targetValue == intValue) {
                finishCallback.invoke();
            }
        }
    }
}
