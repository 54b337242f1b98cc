package ads.nativeformats;

import java.util.Map;

public final class ArrayMapEntry extends BaseMapEntry {

  public ArrayMapEntry(CompactMap q, int i) {
    map = q;
    key = q.keys[i];
    index = i;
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
  public final Object setValue(Object obj) {
    Map delegate = map.delegateOrNull();
    if (delegate != null) {
      return delegate.put(key, obj);
    }
    updateIndex();
    if (index == -1) {
      map.put(key, obj);
      return null;
    }
    Object[] objArr = map.values;
    Object obj2 = objArr[index];
    objArr[index] = obj;
    return obj2;
  }

  // re-locates the key when the map has changed since the index was taken
  public final void updateIndex() {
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
