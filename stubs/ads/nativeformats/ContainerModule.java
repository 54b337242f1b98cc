// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import android.view.ViewGroup;

public class ContainerModule {
    public Holder holder;

    public static class Holder {
        public ViewGroup container;
    }
}
