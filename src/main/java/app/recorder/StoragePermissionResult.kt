/*
 * The granted map handed to onActivityResult is ignored; the answer is decided by checking the
 * permissions as they stand now. If shouldShowMediaRationale is still true, the rationale is
 * offered again. Once it is false, only the go-to-settings dialog remains.
 */
package app.recorder

import androidx.activity.result.ActivityResultCallback
import app.crypto.strings.FormatUtils.getStringResource
import app.crypto.strings.hasMediaPermissions
import com.magic.sound.box.R

// The storage / audio permission request's answer: granted, else the rationale again, else the go-to-settings dialog
class StoragePermissionResult(val activity: PermissionActivity<*>) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        // A grant sets the pending flag to true, so whoever observes storagePermissionPending can
        // continue.
        if (activity.hasMediaPermissions()) {
            activity.storagePermissionPending.value = true
        } else if (activity.shouldShowMediaRationale()) {
            activity.showStorageRationale()
        } else {
            // The title and message both start with storageLabel. Choosing deny runs
            // ResetStoragePendingTask.
            RationaleDialog.show(
                activity,
                "${activity.storageLabel} ${getStringResource(R.string.permission_req)}",
                "${activity.storageLabel} ${getStringResource(R.string.record_second_no_external)}",
                getStringResource(R.string.go_to_set),
                getStringResource(R.string.deny),
                ManageStorageLauncher(activity),
                ResetStoragePendingTask(activity)
            )
        }
    }
}
