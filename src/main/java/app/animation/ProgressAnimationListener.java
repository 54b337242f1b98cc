package app.animation;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function0;
import app.crypto.strings.StringDecoder;
import checks.Preconditions;

public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationViewModel owner;
    public final Function0 startCallback;
    public final int targetValue;
    public final Function0 finishCallback;

    public ProgressAnimationListener(AnimationViewModel owner, Function0 startCallback, int targetValue, Function0 finishCallback) {
        this.owner = owner;
        this.startCallback = startCallback;
        this.targetValue = targetValue;
        this.finishCallback = finishCallback;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        AnimationViewModel owner = this.owner;
        Function0 startCallback = this.startCallback;
        int targetValue = this.targetValue;
        Function0 finishCallback = this.finishCallback;
        Preconditions.checkNotNull(owner, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        Preconditions.checkNotNull(startCallback, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        Preconditions.checkNotNull(finishCallback, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        Preconditions.checkNotNull(animation, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object value = animation.getAnimatedValue();
        Number valueInt = null;
        if (value instanceof Integer) {
            valueInt = (Number) value;
        }
        if (valueInt != null) {
            int intValue = valueInt.intValue();
            owner.progress.setValue(intValue);
            startCallback.invoke();
            if (targetValue == intValue) {
                finishCallback.invoke();
            }
        }
    }
}
