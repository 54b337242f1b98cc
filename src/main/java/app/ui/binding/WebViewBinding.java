/*
 * Pairs a root ConstraintLayout with a label text and a WebView. The caller constructs it from
 * views it has already found, and getRoot returns the root for display.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.bindingsupport.RootBinding;

public final class WebViewBinding implements RootBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final WebView webView;

    public WebViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView labelText, @NonNull WebView webView) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
