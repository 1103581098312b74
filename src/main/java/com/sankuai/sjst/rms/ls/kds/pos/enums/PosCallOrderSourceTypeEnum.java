/*
 * Order source types, each pairing a numeric code with a display label, with a lookup from code to
 * constant.
 */
package com.sankuai.sjst.rms.ls.kds.pos.enums;

import lombok.Getter;

public enum PosCallOrderSourceTypeEnum {

    ALL(0, "所有"),
    TYPE_POS(1, "店内下单"),
    TYPE_MOBOLE(2, "手机点餐"),
    TYPE_MEITUAN(3, "美团外卖"),
    TYPE_ELME(4, "饿了么"),
    TYPE_SELF_WM(5, "自营外卖"),
    TYPE_SELF_PICKUP(6, "自提单"),
    ;

    @Getter
    private final Integer code;

    @Getter
    private final String desc;

    PosCallOrderSourceTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static PosCallOrderSourceTypeEnum getByCode(long code) {
        for (PosCallOrderSourceTypeEnum type : values()) {
            // The Integer code is unboxed and widened to long, so values are compared; code 9
            // matches nothing and yields null.
            if (type.getCode() == code) {
                return type;
            }
        }
        return null;
    }
}
