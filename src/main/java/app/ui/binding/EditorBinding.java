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
    public final View divider;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView actionText;

    public EditorBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatEditText inputField, @NonNull AppCompatSeekBar seekBar, @NonNull AppCompatTextView labelText, @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView actionText) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inputField = inputField;
        this.seekBar = seekBar;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EditorBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_save_record, null, false);
        return new EditorBinding((ConstraintLayout) root, root.findViewById(R.id.bg), root.findViewById(R.id.btnDiscard), root.findViewById(R.id.btnSave), root.findViewById(R.id.etName), root.findViewById(R.id.seekBar), root.findViewById(R.id.tvPath), root.findViewById(R.id.ivPlay), root.findViewById(R.id.tvTime));
    }
}
