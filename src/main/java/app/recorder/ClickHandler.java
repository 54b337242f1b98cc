/*
 * One click listener serves two kinds of host and picks its behavior from the action code fixed at
 * construction. Code 0 forwards the click to an ActivityContextOwner as a back press. Code 1 moves
 * an AudioSavedActivity to MainActivity and logs an event. Any other code makes the click do
 * nothing.
 */
package app.recorder;

import checks.Preconditions;

import android.content.Intent;

import app.lifecycle.EventTracker;
import app.crypto.strings.StringDecoder;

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
        // The host is cast to the type each action expects, so pairing an action code with the
        // wrong host throws a ClassCastException at click time, not at construction.
        switch (this.action) {
            case 0:
                ActivityContextOwner activityContextOwner = (ActivityContextOwner) this.host;
                Preconditions.checkParameterNotNull(activityContextOwner, StringDecoder.decode(new byte[]{}, new byte[]{}));
                activityContextOwner.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                AudioSavedActivity audioSavedActivity = (AudioSavedActivity) this.host;
                Preconditions.checkParameterNotNull(audioSavedActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                audioSavedActivity.startActivity(new Intent(audioSavedActivity, MainActivity.class));
                // Finishing after starting MainActivity removes this screen from the back stack,
                // so going back from MainActivity does not return here.
                audioSavedActivity.finish();
                EventTracker.INSTANCE.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            default:
                return;
        }
    }
}
