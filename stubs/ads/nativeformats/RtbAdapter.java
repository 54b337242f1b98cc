// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.os.RemoteException;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface RtbAdapter {
    void initialize(Object config) throws RemoteException;

    void loadInterscroller(String id, String params, zzl request, IObjectWrapper context, BannerLoadCallback callback, AdapterListener listener, Object options) throws RemoteException;

    void loadBanner(String id, String params, zzl request, IObjectWrapper context, BannerLoadCallback callback, AdapterListener listener, Object options) throws RemoteException;
}
