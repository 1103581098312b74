/*
 * Shared constants for the goods module: caps on quantity and amount, label texts for the print
 * options, ARGB gray color strings, date bounds and the decimal scale used for money values.
 */
package com.sankuai.ng.business.goods.constant;

public final class GoodsConstants {

    private GoodsConstants() {
    }

    /** 最多可添加数量 */
    public static final int MAX_QUANTITY = 99999;

    public static final String NO_PRINT_PRODUCTION_ORDER_TEXT = "不打印制作单";
    public static final String PRINT_PRODUCTION_ORDER_TEXT = "打印制作单";
    public static final String NO_PRINT_ORDER_TEXT = "不打单";

    public static final String COLOR_GRAY_999 = "#FF999999";
    public static final String COLOR_GRAY_BBB = "#FFBBBBBB";
    public static final String COLOR_GRAY_F8 = "#FFF8F8F8";

    /**
     * Both date bounds are eight-digit year-month-day strings.
     */
    public static final String DATE_MAX = "99991230";

    public static final String DATE_MIN = "19700101";

    /**
     * 最大限制金额
     */
    public static final int MAX_AMOUNT_LIMIT = 99999;

    /**
     * 金额精度
     */
    public static final int DECIMAL_SCALE = 9;
}
