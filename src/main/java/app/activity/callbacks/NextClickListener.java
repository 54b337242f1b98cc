package app.activity.callbacks;

import android.content.Intent;
import android.view.View;

import app.lifecycle.EventTracker;
import checks.Preconditions;
import app.crypto.strings.StringDecoder;
import app.crypto.strings.UtilExtKt;

import com.pelvoza.audio.module.MainActivity;
import com.pelvoza.audio.module.activity.PermissionManageActivity;
import com.magic.sound.box.R;

/**
 * Click listener for the PermissionManageActivity button.
 *
 * <p>Opens MainActivity and finishes the current screen when all permissions are granted,
 * otherwise shows the "no permission" toast. An event is logged in both cases.
 */
public final class NextClickListener implements View.OnClickListener {

    public final PermissionManageActivity activity;

    public NextClickListener(PermissionManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PermissionManageActivity activity = this.activity;
        Preconditions.checkNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (activity.hasAllPermissions()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        } else {
            UtilExtKt.showToast(R.string.no_permission);
        }
        EventTracker.INSTANCE.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
