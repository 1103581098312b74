/*
 * Maps the integer weighing flag on a goods record, 0 or 1, to whether the goods is priced by
 * weight.
 */
package com.sankuai.sjst.rms.ls.reservation.calculate.constant;

import lombok.Getter;

@Getter
public enum CanWeightEnum {

    /**
     * no
     */
    NO(0, "不可称重"),

    /**
     * yes
     */
    YES(1, "可称重"),
    ;

    private final int value;
    private final String desc;

    CanWeightEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Returns null for null or any code other than 0 and 1, so callers must handle a null result.
     */
    public static CanWeightEnum valueOf(Integer integer) {
        if (integer == null) {
            return null;
        }
        for (CanWeightEnum canWeightEnum : CanWeightEnum.values()) {
            if (canWeightEnum.value == integer) {
                return canWeightEnum;
            }
        }
        return null;
    }

}
