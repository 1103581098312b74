/*
 * Represents whether flash settlement is switched off (0) or on (1).
 */
package com.sankuai.sjst.rms.ls.permission.enums;

public enum ShortAccountSwitchEnum {

    /**
     * 闪结关闭
     */
    CLOSE(0),

    /**
     * 闪结开启
     */
    OPEN(1),
    ;

    private int type;

    ShortAccountSwitchEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Null and any unmatched value, such as 2, both resolve to CLOSE, so only exactly 1 reads as
     * OPEN; the early null return gives the same result the loop would reach.
     */
    public static ShortAccountSwitchEnum getByType(Integer type) {
        if (type == null) {
            return CLOSE;
        }

        for (ShortAccountSwitchEnum switchEnum : ShortAccountSwitchEnum.values()) {
            // getType boxes the int field, and Integer.equals compares values.
            if (switchEnum.getType().equals(type)) {
                return switchEnum;
            }
        }
        return CLOSE;
    }

}
