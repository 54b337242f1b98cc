// Stand-in for a Mobile Ads SDK public type; only the members the fragments use.
package com.google.android.gms.ads.formats;

public final class PublisherAdViewOptions {}
