package app.animation;

import android.animation.ValueAnimator;

import callback.Callback;
import decoder.StringDecoder;
import util.NullChecks;

public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationViewModel owner;
    public final Callback startCallback;
    public final int targetValue;
    public final Callback finishCallback;

    public ProgressAnimationListener(AnimationViewModel owner, Callback startCallback, int targetValue, Callback finishCallback) {
        this.owner = owner;
        this.startCallback = startCallback;
        this.targetValue = targetValue;
        this.finishCallback = finishCallback;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        AnimationViewModel owner = this.owner;
        Callback startCallback = this.startCallback;
        int targetValue = this.targetValue;
        Callback finishCallback = this.finishCallback;
        NullChecks.checkNotNull(owner, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        NullChecks.checkNotNull(startCallback, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        NullChecks.checkNotNull(finishCallback, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        NullChecks.checkNotNull(animation, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object value = animation.getAnimatedValue();
        Number valueInt = null;
        if (value instanceof Integer) {
            valueInt = (Number) value;
        }
        if (valueInt != null) {
            int intValue = valueInt.intValue();
            owner.progress.setProgress(intValue);
            startCallback.invoke();
            if (targetValue == intValue) {
                finishCallback.invoke();
            }
        }
    }
}
