/*
 * Base class for a connection to a remote ad request service. It holds the client, a result that
 * fails when the connection fails, and state flags. disconnectClient sets the disconnecting flag
 * under the shared lock. It disconnects the client only if it is connected or connecting, then
 * flushes pending binder commands. A failed connection completes eventDispatcher with a
 * ConnectionError, and a suspension is only logged.
 */
package ads.nativeformats;

import android.os.Binder;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

public abstract class RemoteAdServiceConnection implements RemoteClient.Callbacks.ConnectionListener, RemoteClient.Callbacks.FailureListener {
    public boolean connected = false;
    public boolean disconnecting = false;
    public final SettableResult eventDispatcher = new SettableResult();
    public RemoteAdClient connectionClient;
    public ConvertInput connectionCallback;
    public final Object lock = new Object();

    public final void disconnectClient() {
        synchronized(this.lock) {
            this.disconnecting = true;
            // connectionClient must be set before this call; an idle client is left alone.
            if (this.connectionClient.isConnected() || this.connectionClient.isConnecting()) {
                this.connectionClient.disconnect();
            }

            // Pending binder commands are flushed even when no disconnect was issued.
            Binder.flushPendingCommands();
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult result) {
        AdLog.log("Disconnected from remote ad request service.");
        ConnectionError event = new ConnectionError(1);
        // Completes the shared result with an error, so anything waiting on it gets a
        // ConnectionError built with 1.
        this.eventDispatcher.setException(event);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        AdLog.log("Cannot connect to remote service, fallback to local instance.");
    }
}
