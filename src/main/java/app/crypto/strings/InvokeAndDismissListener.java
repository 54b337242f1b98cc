/*
 * Handles a view click by passing the stored AlertDialog to a Kotlin function and then dismissing
 * that dialog.
 */
package app.crypto.strings;

import android.view.View;

import kotlin.jvm.functions.Function1;
import androidx.appcompat.app.AlertDialog;

public final class InvokeAndDismissListener implements View.OnClickListener {
    public final Function1 action;
    public final AlertDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The action runs before dismiss, so it sees the dialog still showing. If the action
        // throws, the dismiss step is skipped.
        AlertDialog dismissableDialog = this.dialog;
        this.action.invoke(dismissableDialog);
        dismissableDialog.dismiss();
    }

    public InvokeAndDismissListener(Function1 action, AlertDialog alertDialog) {
        this.action = action;
        this.dialog = alertDialog;
    }
}
