// Stand-in for the Firebase analytics-connector internal view of the measurement SDK; only the members the fragments use.
package measurement;

import android.os.Bundle;

public interface EventSource {
    void addListener(EventListener listener);

    interface EventListener {
        void onEvent(long timestampInMillis, Bundle params, String origin, String event);
    }
}
