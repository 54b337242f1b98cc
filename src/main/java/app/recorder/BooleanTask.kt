package app.recorder

class BooleanTask(val activity: PermissionActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.storagePermissionPending.showToastRes(false)
    }

}
