/*
 * Reacts to the storage switch on the permission screen. The switch is restyled on every change.
 * When it is turned on and hasMediaPermissions reports permissions missing, the activity either
 * shows its storage rationale (if shouldShowMediaRationale says so) or requests the whole
 * permission set through storagePermissionLauncher. Turning the switch off only restyles it.
 */
package app.activity.callbacks;

import android.widget.CompoundButton;

import checks.Preconditions;
import app.crypto.strings.StringDecoder;
import app.crypto.strings.UtilExtKt;

import com.pelvoza.audio.module.activity.PermissionManageActivity;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class StoragePermissionListener implements CompoundButton.OnCheckedChangeListener {

    public final PermissionManageActivity activity;

    public StoragePermissionListener(PermissionManageActivity permissionManageActivity) {
        this.activity = permissionManageActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PermissionManageActivity permissionManageActivity = this.activity;
        Preconditions.checkParameter(permissionManageActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        MaterialSwitch materialSwitch = permissionManageActivity.getBinding().storageSwitch;
        Preconditions.checkValue(materialSwitch, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Always called with true, whether the switch was just checked or unchecked.
        permissionManageActivity.applySwitchStyle(materialSwitch, true);
        if (isChecked && !UtilExtKt.hasMediaPermissions(permissionManageActivity)) {
            if (permissionManageActivity.shouldShowMediaRationale()) {
                permissionManageActivity.showStorageRationale();
            } else {
                // The array comes from the activity, and the launcher requests all of its entries
                // in a single request.
                String[] permissions = permissionManageActivity.getStoragePermissions();
                permissionManageActivity.storagePermissionLauncher.launch(permissions);
            }
        }
    }
}
