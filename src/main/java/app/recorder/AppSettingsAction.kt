/*
 * Callable that sets the AppContextHolder return-from-settings flag before launching
 * appSettingsLauncher, so AppSettingsResult receives the outcome.
 */
package app.recorder

import androidx.viewbinding.ViewBinding
import settings.AppContextHolder

class AppSettingsAction(
    val activity: PermissionActivity<ViewBinding>
) : () -> Unit {
    override fun invoke(): Unit {
            AppContextHolder.returningFromSettings = true
            activity.appSettingsLauncher.launch(PermissionActivity.createAppSettingsIntent(activity))
        }
}
