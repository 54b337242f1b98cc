package app.activity.callbacks;

import android.view.View;

import app.lifecycle.EventTracker;
import checks.Preconditions;
import codec.StringDecoder;
import coroutines.CoroutineLauncher;
import dispatch.DispatcherHolder;
import support.ScopeProvider;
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
        int i = RecordActivity.DEFAULT_CODE;
        Preconditions.checkParameter(recordActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (recordActivity.isRecording) {
            // recordings shorter than five seconds are not stopped
            float currentTimeMillis = (((float) (System.currentTimeMillis() - recordActivity.recordStartTime)) * 1.0f) / 1000;
            if (currentTimeMillis < 5.0f) {
                UtilExtKt.showToastRes(R.string.too_short);
                return;
            } else {
                CoroutineLauncher.launch(ScopeProvider.scopeOf(recordActivity), DispatcherHolder.BACKGROUND, new RecordToggleCoroutine(recordActivity, null), 2);
                EventTracker.logEvent(EventTracker.INSTANCE, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            CoroutineLauncher.launch(ScopeProvider.scopeOf(recordActivity), DispatcherHolder.BACKGROUND, new RecordStartCoroutine(recordActivity, null), 2);
            EventTracker.logEvent(EventTracker.INSTANCE, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
