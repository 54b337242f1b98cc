// Stand-in for the play-services-base sign-in callbacks interface (package-private there); only the members the fragments use.
package api.internal;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult connectionResult);
}
