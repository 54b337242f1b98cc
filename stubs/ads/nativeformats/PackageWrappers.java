// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;

public class PackageWrappers extends PackageManagerWrapper {
    PackageWrappers(Context context) { super(context); }

    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return getPackageInfo(packageName, flags);
    }

    public static final class Factory {
        public static PackageWrappers forContext(Context context) { return new PackageWrappers(context); }
    }
}
