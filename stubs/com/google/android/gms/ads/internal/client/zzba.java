// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package com.google.android.gms.ads.internal.client;

public final class zzba {
    public static zzba zzc() { return new zzba(); }

    public Object get(Object flag) { return null; }

    public Object getFlag(Object flag) { return null; }

    public Object read(Object flag) { return null; }
}
