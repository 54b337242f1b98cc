package app.recorder

import android.app.Activity
import androidx.appcompat.app.AlertDialog

// The permission screens' two-button dialog: the rationale (allow / deny) or go-to-settings (go / deny)
object RationaleDialog {

    @JvmStatic
    fun show(activity: Activity, title: String, message: String, positive: String, negative: String, onPositive: () -> Unit, onNegative: () -> Unit) {
        // Not cancelable, so the dialog closes only through a button and exactly one callback
        // runs.
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positive) { _, _ -> onPositive() }
            .setNegativeButton(negative) { _, _ -> onNegative() }
            .show()
    }
}
