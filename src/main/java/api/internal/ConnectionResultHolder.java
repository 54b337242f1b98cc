package api.internal;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.ConnectionResult;

/**
 * Holder that pairs a non-null {@link ConnectionResult} with an int value.
 */
public final class ConnectionResultHolder {

    public final ConnectionResult connectionResult;

    public final int clientId;

    public ConnectionResultHolder(ConnectionResult connectionResult, int clientId) {
        Preconditions.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.clientId = clientId;
    }
}
