// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

public class RequestParams {
    public zzl adRequest;
    public zzq sizeInfo;
    public Object options;
}
