// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import com.google.android.gms.common.internal.BaseGmsClient;

public interface RemoteClient {
    interface Callbacks {
        interface ConnectionListener extends BaseGmsClient.BaseConnectionCallbacks {}

        interface FailureListener extends BaseGmsClient.BaseOnConnectionFailedListener {}
    }
}
