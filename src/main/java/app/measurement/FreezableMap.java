package app.measurement;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map that can be made immutable with freeze().
 */
public final class FreezableMap extends LinkedHashMap {
  /**
   * Starts true; freeze() clears it and nothing here sets it back. Only clear, put, putAll and
   * remove check it.
   */
  public boolean mutable = true;

  /** Constructs a new, empty map. */
  public FreezableMap() {}

  public FreezableMap(Map delegate) {
    super(delegate);
  }

  /** Returns the single empty and immutable FreezableMap. */
  public static FreezableMap getInstance() {
    return EMPTY;
  }

  /**
   * An empty map always returns the immutable empty set, so nothing can be added through it.
   */
  public Set entrySet() {
    return isEmpty() ? Collections.emptySet() : super.entrySet();
  }

  /** Set the map to be immutable after this call. */
  public void freeze() {
    mutable = false;
  }

  /** Constructs a new mutable FreezableMap with the same entries as this. */
  public FreezableMap copy() {
    // The copy is always mutable, even when this map is frozen.
    return isEmpty() ? new FreezableMap() : new FreezableMap(this);
  }

  /*
   * Methods that add or remove entries fail if the map is immutable, including otherwise no-op
   * mutators like clear, so the empty instance cannot be changed. Keys and values must be non-null.
   */

  @Override
  public void clear() {
    checkMutable();
    super.clear();
  }

  @Override
  public Object put(Object key, Object value) {
    checkMutable();
    Charset charset = ByteUtil.UTF8;
    // Null keys and values are rejected.
    key.getClass();
    value.getClass();
    return super.put(key, value);
  }

  @Override
  public void putAll(Map values) {
    checkMutable();
    // Every key and value is null-checked before any entry is copied, so a null leaves the map
    // unchanged.
    for (Object key : values.keySet()) {
      Charset charset = ByteUtil.UTF8;
      key.getClass();
      values.get(key).getClass();
    }
    super.putAll(values);
  }

  @Override
  public Object remove(Object key) {
    checkMutable();
    return super.remove(key);
  }

  public boolean isMutable() {
    return mutable;
  }

  public static final FreezableMap EMPTY;

  static {
    // Frozen during class initialization, before getInstance can hand it out.
    EMPTY = new FreezableMap();
    EMPTY.freeze();
  }

  public void checkMutable() {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return Boolean.TRUE;
    }

    if (!(o instanceof Map)) {
      return Boolean.FALSE;
    }

    Map map = (Map) o;
    if (size() != map.size()) {
      return Boolean.FALSE;
    }

    for (Map.Entry<?, ?> entry : (Set<Map.Entry<?, ?>>) entrySet()) {
      if (!map.containsKey(entry.getKey())) {
        return Boolean.FALSE;
      }
      Object thisValue = entry.getValue();
      Object otherValue = map.get(entry.getKey());
      // Two byte[] values are compared by content. Any other pair goes through equals.
      if ((thisValue instanceof byte[] && otherValue instanceof byte[])
          ? !Arrays.equals((byte[]) thisValue, (byte[]) otherValue)
          : !thisValue.equals(otherValue)) {
        return Boolean.FALSE;
      }
    }
    return Boolean.TRUE;
  }

  @Override
  public final int hashCode() {
    // This is the sum of key hash XOR value hash, so entry order does not matter. A byte[] is
    // hashed by content: start at its length, then multiply by 31 and add each byte. For {1, 2}
    // that is 2*31+1=63, then 63*31+2=1955. A result of 0 becomes 1.
    int hashCode = 0;
    for (Map.Entry<?, ?> entry : (Set<Map.Entry<?, ?>>) entrySet()) {
      Object key = entry.getKey();
      int keyHashCode;
      if (key instanceof byte[]) {
        Charset charset = ByteUtil.UTF8;
        int length = ((byte[]) key).length;
        keyHashCode = length;
        for (byte item : (byte[]) key) {
          keyHashCode = (keyHashCode * 31) + item;
        }
        if (keyHashCode == 0) {
          keyHashCode = 1;
        }
      } else {
        keyHashCode = key.hashCode();
      }
      Object value = entry.getValue();
      int valueHashCode;
      if (value instanceof byte[]) {
        Charset charset = ByteUtil.UTF8;
        int length = ((byte[]) value).length;
        valueHashCode = length;
        for (byte item : (byte[]) value) {
          valueHashCode = (valueHashCode * 31) + item;
        }
        if (valueHashCode == 0) {
          valueHashCode = 1;
        }
      } else {
        valueHashCode = value.hashCode();
      }
      hashCode += keyHashCode ^ valueHashCode;
    }
    return hashCode;
  }
}
