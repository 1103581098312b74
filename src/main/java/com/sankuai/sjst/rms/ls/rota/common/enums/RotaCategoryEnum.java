/*
 * Shift categories: 1 for a personal shift and 2 for a meal-period shift.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

public enum RotaCategoryEnum {

    SINGLE(1, "个人班次"),
    MULTI(2, "餐段班次")
    ;

    private String desc;

    private Integer code;

    RotaCategoryEnum(Integer code, String desc) {
        this.desc = desc;
        this.code = code;
    }

    public Integer getCode() {
        return this.code;
    }

    public String getDesc() {
        return desc;
    }


    public static RotaCategoryEnum valueOf(Integer rotaCategory) {
        // A null or 0 category maps to SINGLE; checking null first avoids an unboxing exception in
        // the comparison with 0.
        if (null == rotaCategory || 0 == rotaCategory) {
            return SINGLE;
        }

        for (RotaCategoryEnum rce : RotaCategoryEnum.values()) {
            if (rce.getCode().equals(rotaCategory)) {
                return rce;
            }
        }

        // Unknown codes such as 3 also default to SINGLE, so this lookup never returns null.
        return SINGLE;
    }
}
