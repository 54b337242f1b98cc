// Stand-in for the play-services-base GoogleApiManager client record (package-private there); only the members the fragments use.
package api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

public class ClientRecord<O> {
    public Api.Client client;
    public ApiManager manager;

    public void handleFailure(int code) {
    }

    public void onConnectionFailed(ConnectionResult result, Exception exception) {
    }
}
