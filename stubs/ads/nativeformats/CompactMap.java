// Stand-in for the ad SDK's bundled Guava part; only the members the fragments use.
package ads.nativeformats;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

public class CompactMap {
    public Object[] keys = new Object[4], values = new Object[4];
    int size;

    public Map delegateOrNull() { return null; }

    public int size() { return size; }

    public int indexOf(Object key) {
        // Keys are found by linear scan in this stub, unlike Guava's CompactHashMap, which hashes
        // them.
        for (int i = 0; i < size; i++) if (Objects.equals(keys[i], key)) return i;
        return -1;
    }

    public Object put(Object key, Object value) {
        int i = indexOf(key);
        if (i >= 0) {
            Object old = values[i];
            values[i] = value;
            return old;
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size++] = value;
        return null;
    }
}
