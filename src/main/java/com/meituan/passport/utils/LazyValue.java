/*
 * Double-checked lazy holder: create() runs under the lock on first get, and runs again on a later
 * get if it returned null.
 */
package com.meituan.passport.utils;

public abstract class LazyValue<T> {

    private volatile T value;

    public T get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = create();
                }
            }
        }
        return value;
    }

    protected abstract T create();
}
