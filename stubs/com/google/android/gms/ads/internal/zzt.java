// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package com.google.android.gms.ads.internal;

import android.content.Context;

public final class zzt {
    public static zzt zzn() { return new zzt(); }

    public static void zzp() {}

    public static void zzz() {}

    public boolean isEnabled(Context context) { return false; }

    public void logEvent(Context context, String name, String id, Object params) {}
}
