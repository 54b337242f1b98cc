// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.os.Bundle;

public final class SignalResult {
    public SignalResult(Bundle bundle, String json) {}
}
