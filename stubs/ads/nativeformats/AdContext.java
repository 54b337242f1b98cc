// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public class AdContext {
    public Request request;
    public AdResponse response;

    public static class Request {
        public Object params;
    }
}
