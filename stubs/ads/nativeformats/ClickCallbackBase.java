// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import java.util.List;

public abstract class ClickCallbackBase {
    public abstract void onError(String error);

    public abstract void onSuccess(List urls);
}
