/*
 * Non-instantiable holder with a private constructor and no members.
 */
package com.meituan.android.common.horn.i;

public final class Util {
    private Util() {
    }
}
