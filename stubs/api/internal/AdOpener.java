// Stand-in for the play-services-base runnable that reports a service-binding result; only the members the fragments use.
package api.internal;

import com.google.android.gms.common.ConnectionResult;

public final class AdOpener implements Runnable {
    public final SignInCallbacks callbacks;
    public final ConnectionResult result;

    public AdOpener(SignInCallbacks callbacks, ConnectionResult result) {
        this.callbacks = callbacks;
        this.result = result;
    }

    @Override
    public void run() {
    }
}
