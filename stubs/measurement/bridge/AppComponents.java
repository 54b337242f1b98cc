// Stand-in for the measurement SDK internal view of the central manager that components get; only the members the fragments use.
package measurement.bridge;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

public interface AppComponents {
    Logger getLogger();

    JobScheduler getJobScheduler();

    Clock getClock();

    config.SharedState getSharedState();

    Context getAppContext();
}
