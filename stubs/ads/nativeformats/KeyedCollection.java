// Stand-in for the ad SDK's bundled Guava part; only the members the fragments use.
package ads.nativeformats;

import java.util.Collection;

public class KeyedCollection {
    public Collection delegate;
    public Owner multimap;

    public void refreshIfEmpty() {}

    public void removeIfEmpty() {}

    public static class Owner {
        public int totalSize;
    }
}
