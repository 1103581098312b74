/*
 * Pairs a success flag with optional data; the one-argument constructor leaves data null, so read
 * getData only after checking it.
 */
package com.sankuai.ng.business.shoppingcart.common.interfaces;

public class Result2<T> {
    boolean success;

    T data;

    public Result2(boolean success) {
        this.success = success;
    }

    public Result2(boolean success, T t) {
        this.success = success;
        this.data = t;
    }

    public boolean getSuccess() {
        return this.success;
    }

    public T getData() {
        return this.data;
    }
}
