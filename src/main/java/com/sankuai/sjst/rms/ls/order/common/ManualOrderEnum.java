/*
 * Marks whether an order was entered by hand (type 1) or not (type 0).
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 手工录单类型枚举
 *
 */
@Getter
@AllArgsConstructor
public enum ManualOrderEnum {

    /**
     * 非手工录单
     */
    NORMAL_ORDER(0,"非手工录单"),

    /**
     * 手工录单
     */
    MANUAL_ORDER(1,"手工录单");

    private int type;
    private String desc;

    /**
     * A null type is not manual; any other value is unboxed and compared with 1.
     */
    public static boolean isManual(Integer type) {
        return type != null && MANUAL_ORDER.getType() == type;
    }

}
