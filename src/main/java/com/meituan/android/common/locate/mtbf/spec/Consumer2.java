/*
 * Callback that takes one value and returns nothing.
 */
package com.meituan.android.common.locate.mtbf.spec;

public interface Consumer2<T> {
    void accept(T t);
}
