// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.os.RemoteException;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteRtbAdapter {
    void prepare(Object params) throws RemoteException;

    void loadInterstitial(String bid, String serverParams, zzl request, IObjectWrapper context, InterstitialCallback callback, AdapterCallback listener) throws RemoteException;
}
