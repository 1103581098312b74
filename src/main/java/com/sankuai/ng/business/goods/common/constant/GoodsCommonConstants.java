package com.sankuai.ng.business.goods.common.constant;

/**
 * 商品公共常量
 */
public final class GoodsCommonConstants {

    /**
     * 常量：0
     */
    public static final int VALUE_ZERO = 0;

    /**
     * 常量：1
     */
    public static final int VALUE_ONE = 1;

    /**
     * 常量：2
     */
    public static final int VALUE_TWO = 2;

    /** 常用菜品默认标签*/
    public static final String DEFAULT_DISH_TAG = "常用菜品默认标签";
}
