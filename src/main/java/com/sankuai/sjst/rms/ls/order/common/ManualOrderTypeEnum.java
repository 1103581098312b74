/*
 * Names the two kinds of hand-entered order, type 1 and type 2, with a null-checked test for each.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ManualOrderTypeEnum {
    /*
     * 手工录单
     */

    /**
     * 饿了么外卖
     */
    WQ_ELM(1,"示例店elm"),

    /**
     * 美团外卖
     */
    WQ_MT(2,"示例店mt");

    private int type;
    private String desc;

    /**
     * Both checks return false for null instead of unboxing it, so a caller may pass an unset
     * type.
     */
    public static boolean isELM(Integer type) {
        return type != null && WQ_ELM.getType() == type;
    }

    public static boolean isMT(Integer type) {
        return type != null && WQ_MT.getType() == type;
    }


}
