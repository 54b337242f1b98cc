// Stand-in for the measurement SDK internal InitializationParams; only the members the fragments use.
package sdk;

import android.os.Bundle;

public class InitParams {
    public final long timestamp;
    public final long sessionId;
    public final boolean enabled;
    public final String origin;
    public final String sourceName;
    public final String sourceClass;
    public final Bundle extras;
    public final String tag;

    public InitParams(long timestamp, long sessionId, boolean enabled, String origin, String sourceName,
            String sourceClass, Bundle extras, String tag) {
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.enabled = enabled;
        this.origin = origin;
        this.sourceName = sourceName;
        this.sourceClass = sourceClass;
        this.extras = extras;
        this.tag = tag;
    }
}
