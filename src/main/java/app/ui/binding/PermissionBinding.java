/*
 * Holds a permission screen's root with its next text button and two MaterialSwitch toggles, one
 * for recording and one for storage. It is built from views the caller has already found, and
 * getRoot returns the root.
 */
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
    public final AppCompatTextView next;
    @NonNull
    public final MaterialSwitch recordSwitch;
    @NonNull
    public final MaterialSwitch storageSwitch;

    public PermissionBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView next, @NonNull MaterialSwitch recordSwitch, @NonNull MaterialSwitch storageSwitch) {
        this.rootLayout = rootLayout;
        this.next = next;
        this.recordSwitch = recordSwitch;
        this.storageSwitch = storageSwitch;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
