/*
 * Holds a root ConstraintLayout and four LinearLayoutCompat groups: an ad parent plus creation,
 * effects and select sections. No inflate method is shown here, so the caller must find the five
 * views and pass them to the constructor in its parameter order; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.bindingsupport.RootBinding;

public final class LinearGroupBinding implements RootBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayoutCompat adParent;
    @NonNull
    public final LinearLayoutCompat layoutCreation;
    @NonNull
    public final LinearLayoutCompat layoutEffects;
    @NonNull
    public final LinearLayoutCompat layoutSelect;

    public LinearGroupBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayoutCompat adParent, @NonNull LinearLayoutCompat layoutCreation, @NonNull LinearLayoutCompat layoutEffects, @NonNull LinearLayoutCompat layoutSelect) {
        this.rootLayout = rootLayout;
        this.adParent = adParent;
        this.layoutCreation = layoutCreation;
        this.layoutEffects = layoutEffects;
        this.layoutSelect = layoutSelect;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
