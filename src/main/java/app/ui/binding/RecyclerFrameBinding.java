/*
 * Binds the language screen: a RecyclerView list, a FrameLayout for ads and a next button on a
 * ConstraintLayout root. inflate builds the layout detached and resolves the three children, and
 * getRoot returns the root for the caller to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindingsupport.RootBinding;

import com.magic.sound.box.R;

public final class RecyclerFrameBinding implements RootBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final AppCompatImageView nextButton;

    public RecyclerFrameBinding(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView listView, @NonNull FrameLayout adContainer, @NonNull AppCompatImageView nextButton) {
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.adContainer = adContainer;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RecyclerFrameBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_lang, null, false);
        // The list field comes from R.id.rvLang. Views are matched by position with types inferred
        // from the constructor parameters, so a wrong widget type throws ClassCastException, while
        // a missing id passes null with no check.
        return new RecyclerFrameBinding((ConstraintLayout) root, root.findViewById(R.id.rvLang), root.findViewById(R.id.flAdContainer), root.findViewById(R.id.ivNext));
    }
}
