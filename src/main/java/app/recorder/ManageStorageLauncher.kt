package app.recorder

import androidx.viewbinding.ViewBinding as Binding
import settings.AppContextHolder

class ManageStorageLauncher(
    val activity: PermissionActivity<*>
) : () -> Unit {
    override fun invoke(): Unit {
            AppContextHolder.returningFromSettings = true
            activity.manageStorageLauncher.launch(PermissionActivity.createAppSettingsIntent(activity))
        }
}
