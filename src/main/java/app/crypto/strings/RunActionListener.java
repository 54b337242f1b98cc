/*
 * Turns a Supplier into a dialog button click listener. It invokes the supplier on each click and
 * ignores the dialog, the button index and the supplier's result.
 */
package app.crypto.strings;

import android.content.DialogInterface;

import java.util.function.Supplier;

public final class RunActionListener implements DialogInterface.OnClickListener {
    public final Supplier action;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.action.get();
    }

    public RunActionListener(Supplier action) {
        this.action = action;
    }
}
