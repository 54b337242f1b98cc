// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.content.Context;

public final class AdSizeSignal {
    public AdSizeSignal(Context context, com.google.android.gms.ads.internal.client.zzq size, Object payload) {}
}
