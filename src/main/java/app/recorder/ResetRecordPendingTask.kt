/*
 * Callable that sets the activity's recordPermissionPending flag to false when invoked.
 */
package app.recorder

import androidx.viewbinding.ViewBinding

class ResetRecordPendingTask(
    val activity: PermissionActivity<ViewBinding>
) : () -> Unit {
    override fun invoke(): Unit {
            activity.recordPermissionPending.value = false
        }
}
