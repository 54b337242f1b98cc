// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public interface AdEventListener {
    default void onAdFetched(AdContext ad) {}

    default void onEvent(AdEvent event) {}

    default void onAdEvent() {}
}
