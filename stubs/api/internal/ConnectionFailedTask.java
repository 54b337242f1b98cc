// Stand-in for the play-services-base runnable that reports a failed sign-in connection; only the members the fragments use.
package api.internal;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailedTask implements Runnable {
    public final SignInCallbacks callbacks;
    public final ConnectionResult result;

    public ConnectionFailedTask(SignInCallbacks callbacks, ConnectionResult result) {
        this.callbacks = callbacks;
        this.result = result;
    }

    @Override
    public void run() {
    }
}
