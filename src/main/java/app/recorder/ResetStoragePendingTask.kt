/*
 * Callback that clears the activity's storagePermissionPending flag when invoked.
 */
package app.recorder

class ResetStoragePendingTask(val activity: PermissionActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.storagePermissionPending.value = false
    }

}
