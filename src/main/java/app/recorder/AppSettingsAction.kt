package app.recorder

import androidx.viewbinding.ViewBinding as Binding
import settings.AppContextHolder

class AppSettingsAction(
    val activity: PermissionActivity<Binding>
) : () -> Unit {
    override fun invoke(): Unit {
            AppContextHolder.returningFromSettings = true
            activity.appSettingsLauncher.launch(PermissionActivity.createAppSettingsIntent(activity))
        }
}
