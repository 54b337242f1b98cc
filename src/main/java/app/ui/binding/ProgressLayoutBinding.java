/*
 * Binds the init screen, which is only a root ConstraintLayout holding a ProgressBar. inflate
 * builds the layout detached and looks up the bar by R.id.progressBar; if that id is absent, null
 * is passed straight into the field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.bindingsupport.RootBinding;

import com.magic.sound.box.R;

public final class ProgressLayoutBinding implements RootBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;

    public ProgressLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated root must be a ConstraintLayout, or the cast throws ClassCastException.
        View root = inflater.inflate(R.layout.activity_init, null, false);
        return new ProgressLayoutBinding((ConstraintLayout) root, root.findViewById(R.id.progressBar));
    }
}
