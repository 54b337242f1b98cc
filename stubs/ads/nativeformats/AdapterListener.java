// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import com.google.android.gms.ads.internal.client.zze;

public interface AdapterListener {
    void onAdLoaded();

    void onAdFailed(int code, String message);

    void onAdError(zze error);

    void setEvents(Object events);
}
