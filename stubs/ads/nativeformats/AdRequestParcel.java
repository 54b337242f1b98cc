// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import java.util.List;

public class AdRequestParcel {
    public Object payload;
    public boolean primaryEnabled, secondaryEnabled;
    public List signalList;
}
