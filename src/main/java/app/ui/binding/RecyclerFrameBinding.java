package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindingsupport.RootBinding;

public final class RecyclerFrameBinding implements RootBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final AppCompatImageView iconImage;

    public RecyclerFrameBinding(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView listView, @NonNull FrameLayout frameContainer, @NonNull AppCompatImageView iconImage) {
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.frameContainer = frameContainer;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
