// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.content.Context;
import android.content.pm.PackageInfo;

public class ContextInfo {
    public ContextInfo(Context context) {}

    public ContextInfo(TaskExecutor executor, AppContextInfo info, PackageInfo packageInfo, Object settings) {}
}
