// Stand-in for the measurement SDK internal remote event-listener proxy.
package sdk;

import android.os.Bundle;
import android.os.RemoteException;

public interface RemoteEventListener {
    void onEvent(long timestamp, Bundle bundle, String name, String origin) throws RemoteException;
}
