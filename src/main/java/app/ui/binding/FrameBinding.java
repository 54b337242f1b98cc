/*
 * Pairs a FrameLayout root with one child view, track.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.ui.bindingsupport.RootBinding;

public final class FrameBinding implements RootBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final View track;

    /**
     * Takes track first and the root second, the reverse of the field order, so callers must pass
     * the arguments in this order.
     */
    public FrameBinding(@NonNull View track, @NonNull FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.track = track;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
