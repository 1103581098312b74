/*
 * Defines the spend threshold kinds: no threshold (1), every full amount (2) or a single full
 * amount (3).
 */
package com.sankuai.sjst.rms.order.calculator.common;

public enum ThresholdTypeEnum {

    NO_LIMIT(1,"无门槛"),
    STEPPED_FULL(2, "每满"),
    FULL(3, "满");

    int code;
    String desc;

    ThresholdTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Overloads the implicit valueOf(String); case 1 and the default both yield NO_LIMIT, so 0 or
     * 9 map to NO_LIMIT rather than failing.
     */
    public static ThresholdTypeEnum valueOf(int code) {
        switch (code) {
            case 1:
                return NO_LIMIT;
            case 2:
                return STEPPED_FULL;
            case 3:
                return FULL;
            default:
                return NO_LIMIT;
        }
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
