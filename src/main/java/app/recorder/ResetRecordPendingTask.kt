package app.recorder

import androidx.viewbinding.ViewBinding as Binding

class ResetRecordPendingTask(
    val activity: PermissionActivity<Binding>
) : () -> Unit {
    override fun invoke(): Unit {
            activity.recordPermissionPending.value = false
        }
}
