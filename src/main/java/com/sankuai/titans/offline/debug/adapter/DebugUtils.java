/*
 * A final class with only a private constructor, so it cannot be instantiated.
 */
package com.sankuai.titans.offline.debug.adapter;

public final class DebugUtils {


    private DebugUtils() {
    }
}
