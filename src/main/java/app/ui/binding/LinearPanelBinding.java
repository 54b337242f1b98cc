/*
 * Holds a root ConstraintLayout with an ad parent, a background view, record and select
 * LinearLayoutCompat sections, and a record-guide text. Callers construct it from views they have
 * already found, passing them in the constructor's parameter order, and getRoot returns the root
 * for display.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.bindingsupport.RootBinding;

public final class LinearPanelBinding implements RootBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayoutCompat adParent;
    @NonNull
    public final View background;
    @NonNull
    public final LinearLayoutCompat layoutRecord;
    @NonNull
    public final LinearLayoutCompat layoutSelect;
    @NonNull
    public final AppCompatTextView recordGuide;

    public LinearPanelBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayoutCompat adParent, @NonNull View background, @NonNull LinearLayoutCompat layoutRecord, @NonNull LinearLayoutCompat layoutSelect, @NonNull AppCompatTextView recordGuide) {
        this.rootLayout = rootLayout;
        this.adParent = adParent;
        this.background = background;
        this.layoutRecord = layoutRecord;
        this.layoutSelect = layoutSelect;
        this.recordGuide = recordGuide;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
