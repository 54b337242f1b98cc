// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package com.google.android.gms.ads.nonagon.signalgeneration;

import com.google.android.gms.ads.internal.client.zzl;

public final class zzf {
    public static Object zzb(zzl request) { return null; }

    public static String zza(Object format) { return null; }
}
