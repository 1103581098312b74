/*
 * Pair of an int code and optional data, with no setters. TYPE_FIRST and TYPE_SECOND are code
 * values, and the one-argument constructor leaves data null.
 */
package com.sankuai.ng.business.mobile.member.base;

public class ResultHolder<T> {

    public static final int TYPE_FIRST = 1;

    public static final int TYPE_SECOND = 2;

    private T data;

    private int code;

    public ResultHolder(int code, T data) {
        this.data = data;
        this.code = code;
    }

    public ResultHolder(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
