// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public class RequestModule {
    public int signalMode;
    public Object request;

    public RequestModule(RequestConfig config) {}

    public Object provideParams() { return null; }
}
