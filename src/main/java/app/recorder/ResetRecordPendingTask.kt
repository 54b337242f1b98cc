package app.recorder

import binding.Binding

class ResetRecordPendingTask(
    val activity: PermissionActivity<Binding>
) : () -> Unit {
    override fun invoke(): Unit {
            activity.recordPermissionPending.o0oQ(false)
        }
}
