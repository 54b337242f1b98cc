package app.recorder

import binding.Binding
import state.AppContextHolder

class AppSettingsAction(
    val activity: PermissionActivity<Binding>
) : () -> Unit {
    override fun invoke(): Unit {
            AppContextHolder.returningFromSettings = true
            activity.appSettingsLauncher.launch(PermissionActivity.createAppSettingsIntent(activity))
        }
}
