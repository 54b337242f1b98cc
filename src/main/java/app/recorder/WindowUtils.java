/*
 * Turns off the contrast scrim the system enforces behind a window's navigation bar.
 */
package app.recorder;

import android.view.Window;

public final class WindowUtils {
    public static void disableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
