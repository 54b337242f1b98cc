// Stand-in for the play-services-basement resolve-account response parcel; only the members the fragments use.
package common;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

public class ResolveAccountResponse {
    public ConnectionResult connectionResult;
    public IBinder accountBinder;
}
