// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import java.util.function.Consumer;

public class PrefetchResult {
    public Response response;
    public Object payload;

    public static class Response {
        public ComponentProvider componentProvider;
    }

    public interface ComponentProvider {
        Component getValue();
    }

    public static class Component {
        public Consumer consentSink;
    }
}
