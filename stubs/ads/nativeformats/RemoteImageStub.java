// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.os.IBinder;

public final class RemoteImageStub {
    public static RemoteImage asInterface(IBinder binder) { return null; }
}
