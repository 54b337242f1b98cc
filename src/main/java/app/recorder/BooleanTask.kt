package app.recorder

class BooleanTask(val activity: PermissionActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.storagePermissionPending.value = false
    }

}
