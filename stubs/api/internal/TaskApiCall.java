// Stand-in for the play-services-base TaskApiCall internals; only the members the fragments use.
package api.internal;

import com.google.android.gms.common.Feature;

public class TaskApiCall<A, ResultT> {
    public boolean autoResolve;
    public Feature[] requiredFeatures;
}
