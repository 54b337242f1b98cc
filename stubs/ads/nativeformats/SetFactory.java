// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import java.util.Set;

public interface SetFactory extends InstanceProvider {
    @Override
    Set get();
}
