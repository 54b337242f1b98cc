/*
 * Reacts to the record switch on the permission screen. The switch is restyled on every change.
 * When it is turned on and hasPermission reports the permission missing, the activity either shows
 * its own rationale or requests the permission through recordPermissionLauncher. Turning the
 * switch off, or on while the permission is already held, only restyles it.
 */
package app.activity.callbacks;

import android.widget.CompoundButton;

import checks.Preconditions;
import app.crypto.strings.StringDecoder;
import androidx.core.app.ActivityCompat;
import app.crypto.strings.UtilExtKt;

import com.pelvoza.audio.module.activity.PermissionManageActivity;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class RecordPermissionListener implements CompoundButton.OnCheckedChangeListener {

    public final PermissionManageActivity activity;

    public RecordPermissionListener(PermissionManageActivity permissionManageActivity) {
        this.activity = permissionManageActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PermissionManageActivity permissionManageActivity = this.activity;
        Preconditions.checkParameter(permissionManageActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        MaterialSwitch materialSwitch = permissionManageActivity.getBinding().recordSwitch;
        Preconditions.checkValue(materialSwitch, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Always called with true, whether the switch was just checked or unchecked.
        permissionManageActivity.applySwitchStyle(materialSwitch, true);
        if (isChecked && !UtilExtKt.hasPermission(permissionManageActivity)) {
            // The platform is asked whether an explanation is due for this permission. If so, the
            // activity shows its rationale instead of launching the request.
            if (ActivityCompat.shouldShowRequestPermissionRationale(permissionManageActivity, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                permissionManageActivity.showRecordAudioRationale();
            } else {
                permissionManageActivity.recordPermissionLauncher.launch(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
