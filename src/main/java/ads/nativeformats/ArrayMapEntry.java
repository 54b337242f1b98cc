/*
 * Map entry over a CompactMap that keeps its key and a cached slot index into the map's parallel
 * keys and values arrays. Reads and writes go to the map's delegate whenever delegateOrNull
 * returns one. Otherwise updateIndex re-finds the key's slot before the arrays are touched.
 */
package ads.nativeformats;

import java.util.Map;

public final class ArrayMapEntry extends BaseMapEntry {

  public ArrayMapEntry(CompactMap map, int index) {
    this.map = map;
    key = map.keys[index];
    this.index = index;
  }

  @Override
  public final Object getKey() {
    return key;
  }

  @Override
  public final Object getValue() {
    Map delegate = map.delegateOrNull();
    if (delegate != null) {
      return delegate.get(key);
    }
    updateIndex();
    return index == -1 ? null : map.values[index];
  }

  @Override
  public final Object setValue(Object value) {
    Map delegate = map.delegateOrNull();
    if (delegate != null) {
      return delegate.put(key, value);
    }
    updateIndex();
    // The key is no longer in the arrays, so the value is inserted again through put, and null is
    // returned as the previous value.
    if (index == -1) {
      map.put(key, value);
      return null;
    }
    Object[] values = map.values;
    Object oldValue = values[index];
    values[index] = value;
    return oldValue;
  }

  // re-locates the key when the map has changed since the index was taken
  public final void updateIndex() {
    // The size check comes before keys[index] is read, so a stale index past the live entries
    // never selects an old slot.
    if (index == -1
        || index >= map.size()
        || !Equality.equal(key, map.keys[index])) {
      index = map.indexOf(key);
    }
  }

  public final CompactMap map;
  public final Object key;
  public int index;
}
