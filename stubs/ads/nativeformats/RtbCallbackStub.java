// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.os.RemoteException;
import com.google.android.gms.ads.internal.client.zze;

public abstract class RtbCallbackStub {
    public abstract void onMapperLoaded(UnifiedAdMapper mapper) throws RemoteException;

    public abstract void onLoadFailed(zze error) throws RemoteException;

    public abstract void onLoadFailedMessage(String message) throws RemoteException;
}
