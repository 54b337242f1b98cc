// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.content.Context;
import com.google.android.gms.ads.internal.zza;

public final class AdWebViewFactory {
    public static AdWebView create(Context context, ViewDimensions size, String kind, boolean a, boolean b, SignalCollector signals, Object c,
            Object versionInfo, Object d, zza dependency, Object activityTracker, Object e, Object f, Object eventReporter) {
        return null;
    }
}
