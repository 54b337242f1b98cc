/*
 * Adapts a multi-permission request to the wrapper contract. getSynchronousResult answers without
 * launching when the array is empty or every permission is already granted. Otherwise the caller
 * launches the intent from createIntent, which carries the array, and parseResult turns the
 * returned names and grant codes into a name-to-boolean map.
 */
package activity.result.contract

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.content.PermissionChecker

class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {

    override fun createIntent(context: ComponentActivity, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun getSynchronousResult(
        context: ComponentActivity,
        input: Array<String>
    ): ResultOutput<Map<String, Boolean>>? {
        // An empty request is answered at once with an empty map, so nothing is launched.
        if (input.isEmpty()) {
            return ResultOutput(emptyMap())
        }

        var allGranted = true
        for (p in input) {
            // Stops at the first permission not granted, since one denial is enough to need the
            // real request.
            if (PermissionChecker.checkSelfPermission(context, p) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                allGranted = false
                break
            }
        }

        if (allGranted) {
            return ResultOutput(input.associateWith { true })
        }

        // Null tells the caller to launch the intent from createIntent instead.
        return null
    }

    override fun parseResult(intent: Intent?, resultCode: Int): Map<String, Boolean> {
        // A non-OK result, a missing intent or either missing array all yield an empty map rather
        // than an error.
        if (resultCode != Activity.RESULT_OK) {
            return emptyMap()
        }

        if (intent == null) {
            return emptyMap()
        }

        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")

        if (grantResults == null || permissions == null) {
            return emptyMap()
        }

        val grantState = grantResults.map { result ->
            result == PackageManager.PERMISSION_GRANTED
        }
        // Null names are dropped before zip pairs names with grant states by position, and zip
        // stops at the shorter list. For example, ["a", null, "b"] with codes [0, -1] gives a→true
        // and b→false.
        return permissions.filterNotNull().zip(grantState).toMap()
    }
}
