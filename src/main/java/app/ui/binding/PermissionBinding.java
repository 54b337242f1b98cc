package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;

import app.ui.bindingsupport.RootBinding;

public final class PermissionBinding implements RootBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final MaterialSwitch firstSwitch;
    @NonNull
    public final MaterialSwitch secondSwitch;

    public PermissionBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView titleText, @NonNull MaterialSwitch firstSwitch, @NonNull MaterialSwitch secondSwitch) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
