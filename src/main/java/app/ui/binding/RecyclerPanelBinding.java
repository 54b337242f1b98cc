/*
 * Binds the record screen: a background view, a record button, a RecyclerView list and a timer
 * text on a ConstraintLayout root. inflate builds the layout detached, resolves the four children
 * with findViewById and hands them to the constructor, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindingsupport.RootBinding;

import com.magic.sound.box.R;

public final class RecyclerPanelBinding implements RootBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View background;
    @NonNull
    public final AppCompatImageView recordButton;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final AppCompatTextView timerText;

    public RecyclerPanelBinding(@NonNull ConstraintLayout rootLayout, @NonNull View background, @NonNull AppCompatImageView recordButton, @NonNull RecyclerView listView, @NonNull AppCompatTextView timerText) {
        this.rootLayout = rootLayout;
        this.background = background;
        this.recordButton = recordButton;
        this.listView = listView;
        this.timerText = timerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_record, null, false);
        // The arguments must follow the constructor order: background from bg, record button from
        // ivRecord, list from recyclerView and timer from tvTimer. A wrong widget type throws
        // ClassCastException, and a missing id yields null with no check.
        return new RecyclerPanelBinding((ConstraintLayout) root, root.findViewById(R.id.bg), root.findViewById(R.id.ivRecord), root.findViewById(R.id.recyclerView), root.findViewById(R.id.tvTimer));
    }
}
