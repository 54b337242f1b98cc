/*
 * Pairs a row's root ConstraintLayout with a label text and a MaterialRadioButton. There is no
 * inflate method, so the caller finds and supplies these views, and getRoot returns the row's
 * root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.ui.bindingsupport.RootBinding;

public final class RadioRowBinding implements RootBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final MaterialRadioButton radioButton;

    public RadioRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView labelText, @NonNull MaterialRadioButton radioButton) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
