/*
 * Non-instantiable holder with no members beyond its private constructor.
 */
package com.meituan.sankuai.com.callfactory.okhttp3;

public final class Okhttp3Utils {
    private Okhttp3Utils() {
    }
}
