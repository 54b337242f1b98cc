/*
 * Binds the saving dialog: a LinearLayoutCompat root containing a ProgressBar. inflate builds the
 * layout detached, with no parent, and passes the found views to the constructor; getRoot returns
 * the root for the dialog to show.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.bindingsupport.RootBinding;

import com.magic.sound.box.R;

public final class ProgressRowBinding implements RootBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final ProgressBar progressBar;

    public ProgressRowBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull ProgressBar progressBar, @NonNull AppCompatTextView captionText) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    // The saving-progress dialog (dialog_saving)
    @NonNull
    public static ProgressRowBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_saving, null, false);
        // The root must be a LinearLayoutCompat here, unlike most bindings in this package, or the
        // cast throws ClassCastException.
        return new ProgressRowBinding((LinearLayoutCompat) root, root.findViewById(R.id.progressBar), root.findViewById(R.id.tvSaving));
    }
}
