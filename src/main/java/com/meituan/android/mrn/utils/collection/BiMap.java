/*
 * Keeps a one-to-one map by pairing the inherited forward map with a reverse map from each value
 * to its key, and updating both on every put, remove and clear. getInverse builds, once, a second
 * BiMap over the same two maps with their roles swapped, so writes through either view reach both
 * maps. containsValue answers from the reverse map's keys rather than scanning values.
 */
package com.meituan.android.mrn.utils.collection;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Bimap implementation
 */
public class BiMap<K, V> extends ForwardingMap<K, V> implements Map<K, V> {

    public static class MapFactory<K, V> {
        public Map<K, V> createForwardMap() {
            return new HashMap<>();
        }

        public Map<V, K> createReverseMap() {
            return new HashMap<>();
        }
    }

    public static <K, V> BiMap<K, V> create() {
        return new BiMap<>();
    }

    // BiMap is symmetrical, the inverse view is created lazily from the same two maps
    protected Map<V, K> reverseMap;
    protected BiMap<V, K> inverse;

    public BiMap() {
        this(new MapFactory<K, V>());
    }

    public BiMap(MapFactory<K, V> factory) {
        this(factory.createForwardMap(), factory.createReverseMap(), null);
    }

    protected BiMap(Map<K, V> map, Map<V, K> reverseMap, BiMap<V, K> inverse) {
        super(map);
        this.reverseMap = reverseMap;
        this.inverse = inverse;
    }

    public BiMap<V, K> getInverse() {
        if (inverse == null) {
            // Passing this as the new view's inverse makes getInverse() on that view return this
            // map rather than build a third one.
            inverse = new BiMap<V, K>(this.reverseMap, this.delegate, this);
        }
        return inverse;
    }
    
    @Override
    public boolean containsValue(@Nullable Object value) {
        return reverseMap.containsKey(value);
    }

    @Nullable
    @Override
    public V put(@NonNull K key, @NonNull V value) {
        // Example: on {a=1}, put(a, 2) returns 1 and removes 1 from the reverse map; a later
        // put(b, 2) finds a under value 2 in the reverse map and removes a, leaving {b=2}.
        V old = delegate.put(key, value);

        // If old value not null, we need to cleanup the reverse map of it
        if (old != null) {
            reverseMap.remove(old);
        }

        // If the value was already linked to another key, that key's forward entry goes too
        K oldKey = reverseMap.put(value, key);
        // Re-putting the same pair returns the same key, which must not be removed from the
        // forward map.
        if (oldKey != null && !oldKey.equals(key)) {
            delegate.remove(oldKey);
        }

        return old;
    }

    @Nullable
    @Override
    public V remove(@Nullable Object key) {
        V value = delegate.remove(key);
        reverseMap.remove(value);
        return value;
    }

    @Override
    public void putAll(@NonNull Map<? extends K, ? extends V> map) {
        // Each pair goes through put so the reverse map is cleaned up; delegate.putAll would
        // update the forward map alone.
        for (Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public void clear() {
        delegate.clear();
        reverseMap.clear();
    }
}
