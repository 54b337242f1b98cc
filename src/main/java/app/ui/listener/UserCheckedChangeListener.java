/*
 * Keeps the user screen's start button enabled only while the watched checkbox is checked.
 */
package app.ui.listener;

import checks.Preconditions;

import app.crypto.strings.StringDecoder;

import android.widget.CompoundButton;

import com.pelvoza.audio.module.UserActivity;

public final class UserCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final UserActivity activity;

    public UserCheckedChangeListener(UserActivity userActivity) {
        this.activity = userActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        UserActivity userActivity = this.activity;
        Preconditions.checkNotNullParameter((Object) userActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Unchecking disables the button again, so the button always follows the latest checked
        // state.
        userActivity.getBinding().startButton.setEnabled(z);
    }
}
