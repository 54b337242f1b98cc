/*
 * Like AppSettingsAction, but launches through manageStorageLauncher, so ManageStorageResult
 * receives the result.
 */
package app.recorder

import settings.AppContextHolder

class ManageStorageLauncher(
    val activity: PermissionActivity<*>
) : () -> Unit {
    override fun invoke(): Unit {
            AppContextHolder.returningFromSettings = true
            activity.manageStorageLauncher.launch(PermissionActivity.createAppSettingsIntent(activity))
        }
}
