// Stand-in for the measurement SDK internal OnEventListener.
package measurement.bridge;

import android.os.Bundle;

public interface EventCallback {
    void onEvent(long timestamp, Bundle bundle, String name, String origin);
}
