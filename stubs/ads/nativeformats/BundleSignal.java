// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.os.Bundle;

public final class BundleSignal {
    public BundleSignal(Bundle bundle, String json) {}
}
