// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package com.google.android.gms.ads.internal.util;

public final class zzt {
    public static boolean zzB(Object value) { return false; }
}
