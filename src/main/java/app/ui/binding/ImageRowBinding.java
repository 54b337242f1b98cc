/*
 * Pairs a row's root ConstraintLayout with its single AppCompatImageView. The caller builds it
 * from views it has already found, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.bindingsupport.RootBinding;

public final class ImageRowBinding implements RootBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView image;

    public ImageRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView image) {
        this.rootLayout = rootLayout;
        this.image = image;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
