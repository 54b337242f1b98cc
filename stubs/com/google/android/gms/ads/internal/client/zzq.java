// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package com.google.android.gms.ads.internal.client;

public class zzq {}
