/*
 * Holds the five views of one effect cell: the root, two images named adTag and typeCheck, the
 * effect image and the effect's name text. Every view is passed in already found, because the
 * class does no lookup of its own. getRoot returns the ConstraintLayout at the cell's root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.bindingsupport.RootBinding;

// One effect of the voice-effect list (item_sound_type)
public final class SoundTypeItemBinding implements RootBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView adTag;
    @NonNull
    public final AppCompatImageView typeCheck;
    @NonNull
    public final AppCompatImageView typeImg;
    @NonNull
    public final AppCompatTextView typeName;

    /**
     * Takes each view as given and checks none of them.
     */
    public SoundTypeItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView adTag, @NonNull AppCompatImageView typeCheck, @NonNull AppCompatImageView typeImg, @NonNull AppCompatTextView typeName) {
        this.rootLayout = rootLayout;
        this.adTag = adTag;
        this.typeCheck = typeCheck;
        this.typeImg = typeImg;
        this.typeName = typeName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
