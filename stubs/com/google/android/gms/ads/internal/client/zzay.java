// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;
import org.json.JSONObject;

public final class zzay {
    public static zzay zzb() { return new zzay(); }

    public JSONObject toJson(Bundle bundle) { return null; }
}
