/*
 * Holds a root ConstraintLayout with a divider, a FrameLayout container, a cover image, a title
 * text, a RecyclerView list and two AppCompatSeekBars for volume and speed. No inflate method is
 * present, so the caller must find all seven children and pass them to the constructor, and
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindingsupport.RootBinding;

public final class SeekListBinding implements RootBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final AppCompatSeekBar volumeSeek;
    @NonNull
    public final AppCompatImageView coverIcon;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatSeekBar speedSeek;

    /**
     * Both seek bars share one type, so the compiler cannot catch them being swapped: volumeSeek
     * is the fourth parameter and speedSeek the last, and mixing them up silently binds the wrong
     * control.
     */
    public SeekListBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider, @NonNull FrameLayout frameContainer, @NonNull AppCompatSeekBar volumeSeek, @NonNull AppCompatImageView coverIcon, @NonNull RecyclerView listView, @NonNull AppCompatTextView titleText, @NonNull AppCompatSeekBar speedSeek) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.frameContainer = frameContainer;
        this.volumeSeek = volumeSeek;
        this.coverIcon = coverIcon;
        this.listView = listView;
        this.titleText = titleText;
        this.speedSeek = speedSeek;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
