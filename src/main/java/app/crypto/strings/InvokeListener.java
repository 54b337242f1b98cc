package app.crypto.strings;

import android.view.View;

import ads.AdCallbackHandler;
import androidx.appcompat.app.DO9QoQO_2;

public final class InvokeListener implements View.OnClickListener {
    public final AdCallbackHandler action;
    public final DO9QoQO_2 dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.action.invoke(this.dialog);
    }

    public InvokeListener(AdCallbackHandler adCallbackHandler, DO9QoQO_2 alertDialog) {
        this.action = adCallbackHandler;
        this.dialog = alertDialog;
    }
}
