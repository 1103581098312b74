/*
 * Pairs a value with an index and a salt and derives a long key from them. A KeyProvider value
 * supplies its own key instead.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

public class KeyedValue<T> {

    private int index;

    private int salt;

    private T value;

    public KeyedValue(int index, T v) {
        this.index = index;
        this.value = v;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public int getSalt() {
        return salt;
    }

    public void setSalt(int salt) {
        this.salt = salt;
    }

    /**
     * Returns a numeric key for this value.
     */
    public long getKey() {
        // The base is index*31+salt; for example, index 2 and salt 5 give 67. A KeyProvider value
        // replaces the base entirely, another non-null value adds its hashCode, and null leaves
        // the base unchanged.
        long s = index * 31L + salt;
        if (value instanceof KeyProvider) {
            s = ((KeyProvider) value).getUniqueKey();
        } else if (value != null) {
            s += value.hashCode();
        }
        return s;
    }
}
