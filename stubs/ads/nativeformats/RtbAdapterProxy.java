// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.os.RemoteException;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface RtbAdapterProxy {
    void configure(Object extras) throws RemoteException;

    void loadAppOpenAd(String ad, String metadata, zzl request, IObjectWrapper context, AdapterLoadCallback callback, AppOpenAdapterListener listener) throws RemoteException;
}
