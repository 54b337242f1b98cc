/*
 * Reacts to a tap on a list item. When the item's selected flag is false, it inflates an unlock
 * dialog, wires its two buttons and shows it. Otherwise it selects the position on the activity
 * and leaves that item as the only visible entry in the effect adapter. The unlock button gets an
 * AdGateAction built from the same position and item, while cancel gets a no-op. The dialog needs
 * three child views, and the code throws if one is absent.
 */
package app.activity.callbacks

import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.crypto.strings.StringDecoder
import app.parcel.ItemState
import app.util.ViewFinder
import app.crypto.strings.InvokeAndDismissListener as CancelClickListener
import app.crypto.strings.InvokeListener as UnlockClickListener
import app.crypto.strings.applyRoundedOutline
import com.pelvoza.audio.module.activity.VoiceEffectActivity
import com.magic.sound.box.R

class UnlockDialogAction(
    val activity: VoiceEffectActivity
) : (Int, ItemState) -> Unit {
    override fun invoke(position: Int, item: ItemState) {
        if (!item.selected) {
            // Locked item: show the unlock dialog instead of selecting it
            val unlockRequest = AdGateAction(activity, position, item)
            val cancelAction: (Any?) -> Unit = {}
            val view = activity.layoutInflater.inflate(
                R.layout.dialog_unlock,
                activity.window.decorView as ViewGroup,
                false
            )
            // missingId holds the id about to be checked and moves forward after each lookup that
            // succeeds. After a failed check it names the absent view: if btnUnlock is missing, it
            // stays R.id.btnUnlock.
            var missingId = R.id.btnCancel
            val btnCancel = ViewFinder.findChildViewById(R.id.btnCancel, view) as AppCompatTextView?
            if (btnCancel != null) {
                missingId = R.id.btnUnlock
                val btnUnlock = ViewFinder.findChildViewById(R.id.btnUnlock, view) as AppCompatTextView?
                if (btnUnlock != null) {
                    // The title lookup uses the id from the AppLovin SDK's R class, not from the
                    // app's own R.
                    missingId = com.applovin.sdk.R.id.title
                    if (ViewFinder.findChildViewById(com.applovin.sdk.R.id.title, view) as AppCompatTextView? != null) {
                        val layout = view as ConstraintLayout
                        val dialog = AlertDialog.Builder(activity)
                            .setView(layout)
                            .setCancelable(false)
                            .create()
                        btnUnlock.setOnClickListener(UnlockClickListener(unlockRequest, dialog))
                        btnCancel.setOnClickListener(CancelClickListener(cancelAction, dialog))
                        layout.applyRoundedOutline(activity, 22)
                        // Clearing the window background leaves only the inflated layout drawn,
                        // without the default dialog frame.
                        dialog.window?.decorView?.background = null
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.show()
                        return
                    }
                }
            }
            // A required view is missing from the dialog layout
            val resourceName = view.resources.getResourceName(missingId)
            // Reached only when a lookup returned null. The exception message ends with the full
            // resource name of missingId.
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
        } else {
            activity.selectItem(position)
            with(activity.effectAdapter) {
                // Every type is hidden first and then this item is shown, so it is the only one
                // left visible; the whole list is then redrawn.
                types.forEach { it.visible = false }
                item.visible = true
                notifyDataSetChanged()
            }
        }
    }
}
