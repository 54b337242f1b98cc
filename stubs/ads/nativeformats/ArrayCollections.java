// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

import androidx.collection.ArrayMap;

public final class ArrayCollections {
    public static class HashArrayMap<K, V> extends ArrayMap<K, V> {}
}
