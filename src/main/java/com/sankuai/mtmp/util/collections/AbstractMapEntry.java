package com.sankuai.mtmp.util.collections;

/**
 * 基础MapEntry实现
 *
 * @param <K> 泛型Key
 * @param <V> 泛型Value
 */
public abstract class AbstractMapEntry<K, V> implements MapEntry<K, V> {

    // Map Key and value
    protected K key;
    protected V value;

    /**
     * 构建
     */
    protected AbstractMapEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public K getKey() {
        return key;
    }

    @Override
    public V getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Prints as key=value, e.g. a=1; a null key or value appears as the text null.
        return getKey() + "=" + getValue();
    }
}
