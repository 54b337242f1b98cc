// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.os.RemoteException;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class RemoteBannerCallback {
    public abstract void onViewReady(IObjectWrapper view) throws RemoteException;

    public abstract void notifyString(String status) throws RemoteException;

    public abstract void onDataReady(InterscrollerAd ad) throws RemoteException;

    public abstract void onError(zze error) throws RemoteException;
}
