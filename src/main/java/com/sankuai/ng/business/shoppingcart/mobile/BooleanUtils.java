/*
 * Holds one static boolean helper; the private constructor blocks instantiation.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

public final class BooleanUtils
{
    private BooleanUtils() {
    }

    public static boolean or(boolean a, boolean b) {
        return a || b;
    }
}
