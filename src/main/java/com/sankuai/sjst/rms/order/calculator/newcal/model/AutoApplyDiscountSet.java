/*
 * Holds the settings for auto-applied discounts: a scope mode defaulting to ALL and a range object
 * created empty, so neither field starts null.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.model;

import lombok.Data;

@Data
public class AutoApplyDiscountSet {


    /**
     * 应用范围 0：指定范围内全部应用 1："黑名单" 剔除指定范围 2："白名单" 仅在指定范围内应用
     */
    private BlackOrWhiteEnum blackOrWhite = BlackOrWhiteEnum.ALL;

    private DiscountTypeRange discountTypeRange = new DiscountTypeRange();

    public static enum BlackOrWhiteEnum {
        /**
         * Each constant pairs the numeric code from the blackOrWhite comment (0, 1, 2) with a
         * label.
         */
        ALL(0,"全部"), BLACK(1, "黑名单"), WHITE(2,"白名单");
        int code;
        String desc;

        BlackOrWhiteEnum(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

    }
}
