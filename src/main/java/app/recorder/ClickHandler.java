package app.recorder;

import android.content.Intent;

import app.lifecycle.EventTracker;
import app.crypto.StringDecoder;
import app.input.InputHolder;

import com.pelvoza.audio.module.MainActivity;
import com.pelvoza.audio.module.activity.AudioSavedActivity;

public final class ClickHandler implements android.view.View.OnClickListener {
    public final int action;
    public final Object host;

    public ClickHandler(Object obj, int action) {
        this.action = action;
        this.host = obj;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.action) {
            case 0:
                ActivityContextOwner activityContextOwner = (ActivityContextOwner) this.host;
                Preconditions.Preconditions.checkParameterNotNull(activityContextOwner, StringDecoder.decode(new byte[]{}, new byte[]{}));
                activityContextOwner.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int defaultCode = AudioSavedActivity.DEFAULT_CODE;
                AudioSavedActivity audioSavedActivity = (AudioSavedActivity) this.host;
                Preconditions.Preconditions.checkParameterNotNull(audioSavedActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                audioSavedActivity.startActivity(new Intent(audioSavedActivity, MainActivity.class));
                audioSavedActivity.finish();
                EventTracker.logEvent(EventTracker.instance, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            default:
                InputHolder inputHolder = (InputHolder) this.host;
                android.widget.EditText editText = inputHolder.editText;
                if (editText != null) {
                    android.text.Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    inputHolder.reset();
                    return;
                }
                return;
        }
    }
}
