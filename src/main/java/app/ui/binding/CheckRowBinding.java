/*
 * Groups a row's root ConstraintLayout with its agreement text, start button and MaterialCheckBox.
 * There is no inflate method, so the caller must find these views itself and pass them to the
 * constructor; getRoot returns the row's root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.ui.bindingsupport.RootBinding;

public final class CheckRowBinding implements RootBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView agreementText;
    @NonNull
    public final AppCompatTextView startButton;
    @NonNull
    public final MaterialCheckBox checkBox;

    public CheckRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView agreementText, @NonNull AppCompatTextView startButton, @NonNull MaterialCheckBox checkBox) {
        this.rootLayout = rootLayout;
        this.agreementText = agreementText;
        this.startButton = startButton;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
