/*
 * Applies system bar insets as padding on the activity's decor view. The top padding is set only
 * when the owner fits the status bar, and the bottom padding only when it fits the navigation bar.
 * Both sides always get zero.
 */
package app.recorder;

import checks.Preconditions;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.crypto.strings.StringDecoder;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final Object target;

    public WindowInsetsListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        ActivityContextOwner activityContextOwner = (ActivityContextOwner) this.target;
        Preconditions.checkParameterNotNull(activityContextOwner, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkParameterNotNull(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        android.view.Window window = activityContextOwner.getWindow();
        android.view.View decorView = window.getDecorView();
        // 7 selects the system bar inset types
        int topInset = activityContextOwner.fitsStatusBar() ? windowInsetsCompat.getInsets(7).top : 0;
        boolean fitNavigationBar = activityContextOwner.getFitNavigationBar();
        // Example: with a top inset of 63, a bottom inset of 126 and both flags set, the padding
        // becomes (0, 63, 0, 126). With neither flag set, each inset pass resets the padding to
        // zero.
        decorView.setPadding(0, topInset, 0, fitNavigationBar ? windowInsetsCompat.getInsets(7).bottom : 0);
        // The insets are returned unconsumed, so child views still receive the same insets after
        // the padding is applied.
        return windowInsetsCompat;
    }
}
