/*
 * Activity-result callback that discards the returned ActivityResult and re-queries
 * UtilExtKt.hasMediaPermissions on the host, publishing the answer through its
 * storagePermissionPending value.
 */
package app.recorder;

import checks.Preconditions;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.crypto.strings.StringDecoder;
import app.crypto.strings.UtilExtKt;

public final class ManageStorageResult implements ActivityResultCallback<ActivityResult> {
    public final Object target;

    public ManageStorageResult(Object obj) {
        this.target = obj;
    }

    @Override
    public void onActivityResult(ActivityResult obj) {
        PermissionActivity permissionActivity = (PermissionActivity) this.target;
        Preconditions.checkParameterNotNull(permissionActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Querying the grant state directly, instead of reading the result code, gives the current
        // answer however the user left the launched screen.
        permissionActivity.storagePermissionPending.setValue(UtilExtKt.hasMediaPermissions(permissionActivity));
    }
}
