/*
 * Declares the operations a measurement service offers. These cover logging events with an origin,
 * reading and setting user and conditional properties, and reporting the current screen name and
 * class. They also cover the app instance and GMP app ids, generating event ids, the per-origin
 * user property limit, and resetting data.
 */
package measurement.bridge;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementServiceApi {
    long generateEventId();

    String getAppInstanceId();

    List getConditionalUserProperties(String name, String prefix);

    String getCurrentScreenClass();

    String getCurrentScreenName();

    String getGmpAppId();

    int getMaxUserProperties(String origin);

    Map getUserProperties(String origin, String prefix, boolean includeInternal);

    void logEvent(String name, Bundle params, String origin);

    void logEventWithOrigin(String name, Bundle params, String origin);

    void resetData(String origin);

    void setConditionalUserProperty(Bundle properties);

    void setUserId(String userId);
}
