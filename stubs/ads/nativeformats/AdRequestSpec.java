// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import com.google.android.gms.ads.internal.client.zzl;

public final class AdRequestSpec {
    public zzl adRequest;
    public boolean checkFormatAllowlist;

    public AdRequestSpec(AdRequestBuilder builder) {
        adRequest = builder.adRequest;
    }
}
