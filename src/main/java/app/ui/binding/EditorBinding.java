/*
 * Keeps typed references to the save-record screen's views: a name input, a seek bar, a play icon,
 * time and path texts, and save and discard buttons over a background view. inflate builds the
 * layout and fills every field in a single constructor call, and getRoot returns the root for the
 * caller to display.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.bindingsupport.RootBinding;

import com.magic.sound.box.R;

public final class EditorBinding implements RootBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View background;
    @NonNull
    public final AppCompatTextView discardButton;
    @NonNull
    public final AppCompatTextView saveButton;
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    public final AppCompatTextView pathText;
    @NonNull
    public final AppCompatImageView playIcon;
    @NonNull
    public final AppCompatTextView timeText;

    public EditorBinding(@NonNull ConstraintLayout rootLayout, @NonNull View background, @NonNull AppCompatTextView discardButton, @NonNull AppCompatTextView saveButton, @NonNull AppCompatEditText inputField, @NonNull AppCompatSeekBar seekBar, @NonNull AppCompatTextView pathText, @NonNull AppCompatImageView playIcon, @NonNull AppCompatTextView timeText) {
        this.rootLayout = rootLayout;
        this.background = background;
        this.discardButton = discardButton;
        this.saveButton = saveButton;
        this.inputField = inputField;
        this.seekBar = seekBar;
        this.pathText = pathText;
        this.playIcon = playIcon;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root,
     * which must be a ConstraintLayout for the cast to succeed.
     */
    @NonNull
    public static EditorBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_save_record, null, false);
        // Each findViewById result is passed by position, and its generic type is inferred from
        // the matching constructor parameter, so the argument order must match the constructor's.
        // A wrong widget type throws ClassCastException, while an id missing from the layout
        // yields null, which is stored with no check here, unlike the lookup chain in
        // AudioSavedBinding.
        return new EditorBinding((ConstraintLayout) root, root.findViewById(R.id.bg), root.findViewById(R.id.btnDiscard), root.findViewById(R.id.btnSave), root.findViewById(R.id.etName), root.findViewById(R.id.seekBar), root.findViewById(R.id.tvPath), root.findViewById(R.id.ivPlay), root.findViewById(R.id.tvTime));
    }
}
