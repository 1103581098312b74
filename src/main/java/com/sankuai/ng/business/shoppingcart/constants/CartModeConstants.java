/*
 * Integer cart mode values; the private constructor blocks instances.
 */
package com.sankuai.ng.business.shoppingcart.constants;

/**
 * 购物车模式
 */
public final class CartModeConstants {

    private CartModeConstants() {
    }

    /**
     * 默认模式
     */
    public static final int MODE_DEFAULT = 0;

    public static final int MODE_ALT = 1;
}
