// Stand-in for the play-services-base GoogleApiManager (package-private internals); only the members the fragments use.
package api.internal;

import android.os.Handler;

import com.google.android.gms.common.api.internal.ApiKey;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiManager {
    public final Map<ApiKey<?>, ClientRecord<?>> clients = new ConcurrentHashMap<>();
    public Handler handler;
    public Object connectionKey;
}
