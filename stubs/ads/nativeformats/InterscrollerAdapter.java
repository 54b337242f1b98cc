// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.os.RemoteException;

public interface InterscrollerAdapter {
    DynamicObjects.WrappedObject getView() throws RemoteException;

    boolean needsWrapping() throws RemoteException;
}
