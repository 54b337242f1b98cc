/*
 * Starts or stops recording according to the activity's isRecording flag. Both actions run as
 * coroutines on the IO dispatcher in the activity's lifecycle scope, so they are cancelled with
 * that scope. The event log after each launch runs at once, without waiting for the coroutine.
 * isRecording itself is not changed in this listener.
 */
package app.activity.callbacks;

import android.view.View;

import app.lifecycle.EventTracker;
import checks.Preconditions;
import app.crypto.strings.StringDecoder;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.crypto.strings.UtilExtKt;

import com.pelvoza.audio.module.activity.RecordActivity;
import com.magic.sound.box.R;

public final class RecordToggleListener implements View.OnClickListener {

    public final RecordActivity activity;

    public RecordToggleListener(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecordActivity recordActivity = this.activity;
        Preconditions.checkParameter(recordActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (recordActivity.isRecording) {
            // recordings shorter than five seconds are not stopped
            float elapsedSeconds = (((float) (System.currentTimeMillis() - recordActivity.recordStartTime)) * 1.0f) / 1000;
            if (elapsedSeconds < 5.0f) {
                UtilExtKt.showToast(R.string.too_short);
                return;
            } else {
                // The stop path runs only once at least five seconds have passed; exactly 5.0 s is
                // allowed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(recordActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> RecordStopCoroutineKt.finishRecording(recordActivity, continuation));
                EventTracker.INSTANCE.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(recordActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new RecordStartCoroutine(recordActivity).invoke(continuation));
            EventTracker.INSTANCE.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
