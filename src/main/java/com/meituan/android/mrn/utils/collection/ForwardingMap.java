/*
 * Wraps another map and passes every call straight to it. The wrapped map sits in a protected
 * field, so a subclass can override single operations, as BiMap does, and still reach the
 * underlying storage directly.
 */
package com.meituan.android.mrn.utils.collection;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

class ForwardingMap<K, V> implements Map<K, V> {
    /**
     * For a BiMap built by getInverse, this is the reverse map of the BiMap it was built from.
     */
    protected Map<K, V> delegate;

    protected ForwardingMap(Map<K, V> delegate) {
        this.delegate = delegate;
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public boolean containsKey(@Nullable Object key) {
        return delegate.containsKey(key);
    }

    @Override
    public boolean containsValue(@Nullable Object value) {
        return delegate.containsValue(value);
    }

    @Nullable
    @Override
    public V get(@Nullable Object key) {
        return delegate.get(key);
    }

    @Nullable
    @Override
    public V put(@NonNull K key, @NonNull V value) {
        // Subclasses that keep extra state override this, remove, putAll and clear, because those
        // are the only write paths routed through this class.
        return delegate.put(key, value);
    }

    @Nullable
    @Override
    public V remove(@Nullable Object key) {
        return delegate.remove(key);
    }

    @Override
    public void putAll(@NonNull Map<? extends K, ? extends V> map) {
        delegate.putAll(map);
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @NonNull
    @Override
    public Set<K> keySet() {
        // This and the next two methods return the delegate's own views, so changes made through
        // them reach the delegate without passing through any overridden put or remove.
        return delegate.keySet();
    }

    @NonNull
    @Override
    public Collection<V> values() {
        return delegate.values();
    }

    @NonNull
    @Override
    public Set<Entry<K, V>> entrySet() {
        return delegate.entrySet();
    }
}
