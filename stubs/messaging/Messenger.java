// Stand-in for the Firebase analytics-connector internal connector listener; only the members the fragments use.
package messaging;

import android.os.Bundle;

import analytics.Analytics;

public interface Messenger extends Analytics.MessageListener {
    void send(int id, Bundle extras);
}
