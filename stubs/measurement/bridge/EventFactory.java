// Stand-in for the measurement SDK internal event builder; only the members the fragments use.
package measurement.bridge;

import android.os.Bundle;

public interface EventFactory {
    Event createEvent(String name, Bundle params, String origin, long timestamp, boolean checkParams);
}
