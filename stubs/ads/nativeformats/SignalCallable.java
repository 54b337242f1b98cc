// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.os.Bundle;
import java.util.List;
import java.util.concurrent.Callable;

public final class SignalCallable implements Callable {
    public SignalCallable(AdSignalProvider provider, String format, List buckets, Bundle params, boolean omitEmpty, boolean startup) {}

    @Override
    public Object call() {
        return null;
    }
}
