/*
 * Generic identity function that returns its argument unchanged, null included.
 */
package com.meituan.android.yoda.network;

/**
 * 恒等式
 */
public final class Identities {

    private final static String TAG = "a";

    // 原样返回传入的值
    public static <T> T identity(T value) {
        return value;
    }

}
