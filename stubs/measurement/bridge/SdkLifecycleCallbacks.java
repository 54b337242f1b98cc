// Stand-in for the measurement SDK internal activity lifecycle callbacks.
package measurement.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class SdkLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final SdkHelper helper;

    public SdkLifecycleCallbacks(SdkHelper helper) {
        this.helper = helper;
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override public void onActivityStarted(Activity activity) {}

    @Override public void onActivityResumed(Activity activity) {}

    @Override public void onActivityPaused(Activity activity) {}

    @Override public void onActivityStopped(Activity activity) {}

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override public void onActivityDestroyed(Activity activity) {}
}
