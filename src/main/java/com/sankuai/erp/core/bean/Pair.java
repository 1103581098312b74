package com.sankuai.erp.core.bean;

/**
 * Two values returned together, e.g. an encoded code bitmap and its module width.
 */
public class Pair<K, V> {
    public final K key;
    public final V value;

    public Pair(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return "Pair{" + key + ", " + value + '}';
    }
}
