// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import java.util.Set;

public final class SetWrapper {
    public SetWrapper(Set set) {}
}
