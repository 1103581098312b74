/*
 * Declares an empty final class whose private constructor blocks instantiation.
 */
package com.meituan;

public final class Utils {

    private Utils() {
    }
}
