package app.recorder

import binding.Binding
import state.AppContextHolder

class ManageStorageLauncher(
    val activity: PermissionActivity<Binding>
) : () -> Unit {
    override fun invoke(): Unit {
            AppContextHolder.returningFromSettings = true
            activity.manageStorageLauncher.launch(PermissionActivity.createAppSettingsIntent(activity))
        }
}
