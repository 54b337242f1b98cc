/*
 * Handles a view click by passing the stored AlertDialog to a Kotlin function. The dialog is not
 * dismissed here, so closing it, if wanted, is left to the action itself.
 */
package app.crypto.strings;

import android.view.View;

import kotlin.jvm.functions.Function1;
import androidx.appcompat.app.AlertDialog;

public final class InvokeListener implements View.OnClickListener {
    public final Function1 action;
    public final AlertDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.action.invoke(this.dialog);
    }

    public InvokeListener(Function1 action, AlertDialog alertDialog) {
        this.action = action;
        this.dialog = alertDialog;
    }
}
