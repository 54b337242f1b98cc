// Stand-in for the play-services-base SignInCoordinator; only the members the fragments use.
package api.internal;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public class SignInCoordinator {
    public ConnectionFailedListener callbacks;
    public Object client;
    public Set<Scope> scopes;
}
