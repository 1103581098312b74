/*
 * Numbers KDS call-order channels from 0 to 6, with 0 standing for all, and maps a numeric code
 * back to its constant.
 */
package com.sankuai.sjst.rms.ls.cashier.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * kds叫号单渠道类型枚举
 */
@AllArgsConstructor
public enum KdsCallOrderSourceTypeEnum {

    /**
     * 叫号单渠道类型
     */
    ALL(0, "所有"),
    TYPE_POS(1, "店内下单"),
    TYPE_MOBOLE(2, "手机点餐"),
    TYPE_MEITUAN(3, "美团外卖"),
    TYPE_ELME(4, "饿了么"),
    TYPE_SELF_WM(5, "自营外卖"),
    TYPE_SELF_PICKUP(6,"自提单");

    @Getter
    private final Integer code;
    @Getter
    private final String desc;

    /**
     * Scans linearly, widening the Integer code to long for the comparison, so 3 returns
     * TYPE_MEITUAN and any code outside 0 to 6 returns null.
     */
    public static KdsCallOrderSourceTypeEnum getByCode(long code) {
        for (KdsCallOrderSourceTypeEnum kcoste : KdsCallOrderSourceTypeEnum.values()) {
            if (kcoste.code.intValue() == code) {
                return kcoste;
            }
        }
        return null;
    }
}
