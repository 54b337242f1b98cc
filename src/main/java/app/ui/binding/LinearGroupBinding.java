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
    public final LinearLayoutCompat firstGroup;
    @NonNull
    public final LinearLayoutCompat secondGroup;
    @NonNull
    public final LinearLayoutCompat thirdGroup;
    @NonNull
    public final LinearLayoutCompat fourthGroup;

    public LinearGroupBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayoutCompat firstGroup, @NonNull LinearLayoutCompat secondGroup, @NonNull LinearLayoutCompat thirdGroup, @NonNull LinearLayoutCompat fourthGroup) {
        this.rootLayout = rootLayout;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.fourthGroup = fourthGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
