/*
 * Defines the order-type options for printing, each with an int code and a label. Lombok generates
 * the constructor and both getters.
 */
package com.sankuai.sjst.rms.ls.print.common;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 打印单类型
 *
 */
@AllArgsConstructor
@Getter
public enum PrintOrderTypeEnum {
    NONE_SELECTED(0, "全不选"),
    ALL_SELECTED(1, "全选"),
    DINE_IN(2, "堂食"),
    TAKEAWAY(3, "外带"),
    DELIVERY(4, "外卖"),
    ;
    private final int type;
    private final String label;

    /**
     * Overloads the built-in valueOf(String) and scans the constants in order; an unknown code
     * such as 7 returns NONE_SELECTED, never null.
     */
    public static PrintOrderTypeEnum valueOf(int type) {
        for (PrintOrderTypeEnum pote : PrintOrderTypeEnum.values()) {
            if (pote.getType() == type) {
                return pote;
            }
        }
        return NONE_SELECTED;
    }
}
