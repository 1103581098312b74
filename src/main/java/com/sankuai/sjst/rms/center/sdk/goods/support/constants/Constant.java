/*
 * Holds the earliest and latest date bounds as eight-digit year-month-day strings.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.constants;

public final class Constant {

    /**
     * 最小日期
     */
    public static final String MIN_DATE = "19700101";

    /**
     * 最大日期
     */
    public static final String MAX_DATE = "99991230";


    /**
     * Private so this holder of constants is never instantiated.
     */
    private Constant() {
    }
}
