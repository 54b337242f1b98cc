// Stand-in for the ad SDK's bundled Guava part; only the members the fragments use.
package ads.nativeformats;

import java.util.AbstractList;

public class FixedList extends AbstractList {
    final Object[] items;

    FixedList(Object[] items) { this.items = items; }

    /**
     * Null elements are kept here, unlike Guava's immutable lists, which reject them with
     * NullPointerException.
     */
    public static FixedList copyOf(Object[] items) { return new FixedList(items.clone()); }

    @Override
    public Object get(int index) { return items[index]; }

    @Override
    public int size() { return items.length; }
}
