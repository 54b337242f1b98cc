// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface InterscrollerAdapter {
    IObjectWrapper getView() throws RemoteException;

    boolean needsWrapping() throws RemoteException;
}
