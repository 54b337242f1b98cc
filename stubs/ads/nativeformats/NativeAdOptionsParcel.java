// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import java.util.ArrayList;

public final class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(String first, String second, boolean a, boolean b, ArrayList firstList, boolean c, boolean d, ArrayList secondList) {}
}
