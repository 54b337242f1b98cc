/*
 * Switches between the file-selection and record-selection screens. Action 0 opens record
 * selection from the main screen, and any other id opens file selection from the record-selection
 * screen. Each path logs an event after starting the target activity.
 */
package app.ui.listener;

import checks.Preconditions;

import app.crypto.strings.StringDecoder;

import app.recorder.ActivityContextOwner;
import app.lifecycle.EventTracker;

import android.content.Intent;
import android.view.View;

import com.pelvoza.audio.module.MainActivity;
import com.pelvoza.audio.module.activity.SelectFileActivity;
import com.pelvoza.audio.module.activity.SelectRecordActivity;

// One listener class serves several click actions; actionId selects which one runs.
public final class SelectSwitchClickListener implements View.OnClickListener {

    public final int actionId;
    /**
     * Its type must match the action: MainActivity for 0, and SelectRecordActivity otherwise, or
     * the cast throws.
     */
    public final ActivityContextOwner owner;

    public SelectSwitchClickListener(ActivityContextOwner activityContextOwner, int i) {
        this.actionId = i;
        this.owner = activityContextOwner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                MainActivity main = (MainActivity) this.owner;
                Preconditions.checkNotNullParameter((Object) main, StringDecoder.decode(new byte[]{}, new byte[]{}));
                main.startActivity(new Intent(main, SelectRecordActivity.class));
                EventTracker.INSTANCE.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            // Covers all nonzero ids. It starts a new activity instance without finishing the
            // current one.
            default:
                SelectRecordActivity selectRecord = (SelectRecordActivity) this.owner;
                Preconditions.checkNotNullParameter((Object) selectRecord, StringDecoder.decode(new byte[]{}, new byte[]{}));
                selectRecord.startActivity(new Intent(selectRecord, SelectFileActivity.class));
                EventTracker.INSTANCE.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
        }
    }
}
