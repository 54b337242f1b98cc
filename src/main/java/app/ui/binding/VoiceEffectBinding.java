/*
 * Holds the six views of the voice-effect screen: the root, the play button, the effect list, the
 * save button, the seek bar and the time text. inflate inflates activity_voice_effect with no
 * parent, then finds each child by id on the new root. getRoot returns the ConstraintLayout at the
 * top of the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindingsupport.RootBinding;

import com.magic.sound.box.R;

// The voice-effect screen (activity_voice_effect)
public final class VoiceEffectBinding implements RootBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView playButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView saveButton;
    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    public final AppCompatTextView timeText;

    public VoiceEffectBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView playButton, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView saveButton, @NonNull AppCompatSeekBar seekBar, @NonNull AppCompatTextView timeText) {
        this.rootLayout = rootLayout;
        this.playButton = playButton;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
        this.seekBar = seekBar;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VoiceEffectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root is not attached, and any layout params on the root are
        // dropped.
        View root = inflater.inflate(R.layout.activity_voice_effect, null, false);
        // Layout ids map to fields as follows: ivPlay to playButton, recyclerView to recyclerView,
        // btnSave to saveButton, seekBar to seekBar and tvTime to timeText. The cast requires the
        // layout's top element to be a ConstraintLayout.
        return new VoiceEffectBinding((ConstraintLayout) root, root.findViewById(R.id.ivPlay), root.findViewById(R.id.recyclerView), root.findViewById(R.id.btnSave), root.findViewById(R.id.seekBar), root.findViewById(R.id.tvTime));
    }
}
