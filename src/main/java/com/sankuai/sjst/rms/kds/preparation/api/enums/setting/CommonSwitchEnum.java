/*
 * Models an on/off switch stored as an integer, where OFF is 1 and ON is 2 rather than 0 and 1.
 */
package com.sankuai.sjst.rms.kds.preparation.api.enums.setting;

import java.util.Objects;

public enum CommonSwitchEnum {
    
    OFF(1, "关"),
    ON(2, "开")
    ;

    private int type;

    private String comment;

    CommonSwitchEnum(int type, String comment) {
        this.type = type;
        this.comment = comment;
    }

    public int getType() {
        return type;
    }

    /**
     * Objects.equals boxes ON's type to Integer, so isOn(2) is true and isOn(1), isOn(0) or
     * isOn(null) are false.
     */
    public static boolean isOn(Integer type) {
        return Objects.equals(type, ON.getType());
    }

    public static boolean isOff(Integer type) {
        return Objects.equals(type, OFF.getType());
    }

    public String getComment() {
        return comment;
    }

    /**
     * The null check must come first because value.getType() == code unboxes code. valueOf(2)
     * yields ON, and unknown codes yield null.
     */
    public static CommonSwitchEnum valueOf(Integer code) {
        if (code == null) {
            return null;
        }
        for (CommonSwitchEnum value : CommonSwitchEnum.values()) {
            if (value.getType() == code) {
                return value;
            }
        }
        return null;
    }
}
