// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.content.pm.ApplicationInfo;

public interface AppInfoProvider extends InstanceProvider {
    @Override
    ApplicationInfo get();
}
