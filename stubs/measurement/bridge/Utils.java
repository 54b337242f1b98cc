// Stand-in for the measurement SDK internal utilities component; only the members the fragments use.
package measurement.bridge;

import android.content.Context;
import android.os.Bundle;

public class Utils extends ComponentBase implements EventFactory {
    public Utils(AppComponents owner) {
        super(owner);
    }

    public static boolean isServiceInstalled(Context context) {
        return false;
    }

    public boolean hasPermission(String permission) {
        return false;
    }

    public boolean matchesAppId(String appId, String otherAppId) {
        return false;
    }

    @Override
    public Event createEvent(String name, Bundle params, String origin, long timestamp, boolean checkParams) {
        return null;
    }
}
