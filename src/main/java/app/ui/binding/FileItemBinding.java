/*
 * Bundles a file row's root ConstraintLayout with its duration, file-name and size text views.
 * There is no inflate method, so the caller supplies the found views to the constructor, and
 * getRoot returns the row's root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.bindingsupport.RootBinding;

public final class FileItemBinding implements RootBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView durationText;
    @NonNull
    public final AppCompatTextView fileNameText;
    @NonNull
    public final AppCompatTextView sizeText;

    public FileItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView durationText, @NonNull AppCompatTextView fileNameText, @NonNull AppCompatTextView sizeText) {
        this.rootLayout = rootLayout;
        this.durationText = durationText;
        this.fileNameText = fileNameText;
        this.sizeText = sizeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
