// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public final class EventModule {
    public EventModule(Object listener) {}

    public EventModule(Object listener, Object extra) {}
}
