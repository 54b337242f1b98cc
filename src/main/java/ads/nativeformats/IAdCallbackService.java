/*
 * Binder interface for ad callbacks that takes request strings, a listener, a wrapped object and
 * failure details, where any call may throw RemoteException.
 */
package ads.nativeformats;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface IAdCallbackService extends IInterface {

    void onRequest(String request) throws RemoteException;

    void setListener(CallbackListener listener) throws RemoteException;

    void attachWrapper(IObjectWrapper wrapper) throws RemoteException;

    void onFailure(zze failure) throws RemoteException;
}
