// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import com.google.android.gms.ads.internal.client.zzl;

public class AdRequestConfig {
    public zzl adRequest;
}
