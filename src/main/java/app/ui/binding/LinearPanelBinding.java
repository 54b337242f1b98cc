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
    public final LinearLayoutCompat firstGroup;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayoutCompat secondGroup;
    @NonNull
    public final LinearLayoutCompat thirdGroup;
    @NonNull
    public final AppCompatTextView titleText;

    public LinearPanelBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayoutCompat firstGroup, @NonNull View divider, @NonNull LinearLayoutCompat secondGroup, @NonNull LinearLayoutCompat thirdGroup, @NonNull AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.firstGroup = firstGroup;
        this.divider = divider;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
