/*
 * Mutable holder pairing an untyped key with an untyped value; both are set at construction and
 * can be replaced through setters.
 */
package com.meituan.mtrace.context;

public class ContextPair {
    private Object key;
    private Object value;


    public ContextPair(Object key, Object value){
        this.key = key;
        this.value = value;
    }

    public Object getKey() {
        return key;
    }

    public void setKey(Object key) {
        this.key = key;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
