/*
 * A class with no members; the private constructor stops anyone from creating an instance.
 */
package com.sankuai.peripheral.context;

public final class CtxUtils {
    private CtxUtils() {

    }
}
