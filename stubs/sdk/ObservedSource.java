// Stand-in for the measurement SDK internal content-observed flag source; only the members the fragments use.
package sdk;

import android.content.Context;
import android.database.ContentObserver;

public class ObservedSource {
    public static ObservedSource current;
    public Context context;
    public ContentObserver observer;
}
