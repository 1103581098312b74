/*
 * Non-instantiable holder of shared constants: order type strings, numeric mode, level and state
 * codes, and a target string for other orders.
 */
package com.sankuai.ng.business.setting.common.interfaces.config;

/**
 * 订单类型等常量
 */
public final class OrderTypeConstants {
    public static final String SCAN_CODE_TYPE = "SCAN_CODE";
    public static final String PRE_ORDER_TYPE = "PRE_ORDER";
    public static final String SELF_PICKUP_TYPE = "SELF_PICKUP";
    public static final String SELF_RUN_TYPE = "SELF_RUN";
    public static final String MT_TYPE = "MT";
    public static final String THIRD_ORDER_SNACK_TYPE = "THIRD_ORDER_SNACK";
    public static final String WM_GROUP_TYPE = "WM_GROUP";
    /**
     * The MODE, LEVEL and STATE pairs reuse the values 1 and 2, so an int alone does not show
     * which family it belongs to.
     */
    public static final int MODE_TWO = 2;
    public static final int MODE_ONE = 1;

    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;

    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;

    public static final String OTHER_ORDER_TARGET="toOther";

    /**
     * The private constructor, together with the final class, means only the static members are
     * usable.
     */
    private OrderTypeConstants() {
    }
}
