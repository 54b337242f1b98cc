/*
 * Finishes a pending service connection while holding the `ServiceState` lock, so concurrent
 * connect tasks cannot connect twice. It always clears the connecting flag. Only when the manager
 * is not yet connected does it log, bind, store the listener as the connection, start the manager
 * and fire `onConnected`, in that order.
 */
package measurement.bridge;

public final class ServiceConnectTask implements Runnable {
    public final ServiceState serviceState;
    public final ConnectionListener connectionListener;

    @Override
    public final void run() {
        ServiceState state = serviceState;
        ConnectionListener listener = connectionListener;
        synchronized (state) {
            state.connecting = false;
            if (!state.manager.isConnected()) {
                ((MeasurementManager) state.manager.owner).getLogger().info.log("Connected to service");
                ServiceManager manager = state.manager;
                manager.bind();
                // A null listener throws here, after `bind()` has already run but before the
                // connection field is set.
                com.google.android.gms.common.internal.Preconditions.checkNotNull(listener);
                manager.connection = listener;
                manager.start();
                manager.onConnected();
            }
        }
    }

    public ServiceConnectTask(ServiceState serviceState, ConnectionListener connectionListener) {
        this.serviceState = serviceState;
        this.connectionListener = connectionListener;
    }
}
