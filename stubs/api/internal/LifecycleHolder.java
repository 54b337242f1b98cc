// Stand-in for the play-services-basement lifecycle fragment state (package-private there); only the members the fragments use.
package api.internal;

import android.os.Bundle;

public class LifecycleHolder {
    public int state;
    public Bundle savedBundle;
}
