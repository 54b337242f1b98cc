// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.content.Context;

public final class OnDeviceSignalSource implements SignalSource {
    public OnDeviceSignalSource(Context context, BackgroundExecutor executor) {}
}
