/*
 * Pairs operation-source codes 1 and 2 with display labels; getDescription returns the label for a
 * code.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum OperateSourceTypeEnum {
    SMART_KITCHEN(1, "出餐宝"),
    MINI_APP(2, "小程序商家后台"),
    ;
    private Integer source;
    private String desc;

    /**
     * Returns null for an unmatched or null code, for example 3, since equals on the constant's
     * source never matches either.
     */
    public static String getDescription(Integer source) {
        for (OperateSourceTypeEnum oste : values()) {
            if (oste.getSource().equals(source)) {
                return oste.getDesc();
            }
        }
        return null;
    }
}
