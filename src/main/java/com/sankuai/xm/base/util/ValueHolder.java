package com.sankuai.xm.base.util;

/**
 * A mutable box, e.g. for handing a result out of a callback through a final local.
 */
public class ValueHolder<T> {
    private T value;

    public ValueHolder() {
        value = null;
    }

    public ValueHolder(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
