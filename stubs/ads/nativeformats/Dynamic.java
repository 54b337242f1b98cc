// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.os.IBinder;

public interface Dynamic {
    interface IObjectWrapper {
        final class Stub {
            public static IObjectWrapper asInterface(IBinder binder) { return null; }
        }
    }
}
