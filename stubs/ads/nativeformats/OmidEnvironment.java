// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.content.Context;
import com.google.android.gms.ads.internal.zza;

public class OmidEnvironment {
    public Context context;
    public SignalCollector signalCollector;
    public zza managerDependency;
    public Object versionInfo, activityTracker, eventReporter;
}
