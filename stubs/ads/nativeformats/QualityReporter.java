// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.content.Context;

public class QualityReporter {
    public final Object lock = new Object();

    public boolean isEnabled(Context context) { return false; }

    public static boolean isSupported(Context context) { return false; }

    public void logEvent(Context context, String name, String id, Object params) {}
}
