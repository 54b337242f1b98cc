// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.content.Context;

public class SignalTaskSource implements TaskSource {
    public RequestParams requestParams;
    public Context context;

    public Object payload() { return null; }
}
