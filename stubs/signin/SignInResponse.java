// Stand-in for the play-services-base sign-in response parcel; only the members the fragments use.
package signin;

import com.google.android.gms.common.ConnectionResult;

import common.ResolveAccountResponse;

public class SignInResponse {
    public ConnectionResult result;
    public ResolveAccountResponse response;
}
