/*
 * Represents an on/off switch stored as 2 for on and 1 for off, with null-tolerant checks and a
 * lookup from code to comment.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums;

import java.util.Objects;

/**
 * 通用开关
 */
public enum KdsCommonSwitchEnum {

    ON(2, "开"),
    OFF(1, "关");

    private int type;

    private String comment;

    KdsCommonSwitchEnum(int type, String comment) {
        this.type = type;
        this.comment = comment;
    }

    public int getType() {
        return type;
    }

    public static boolean isOn(Integer type) {
        // Objects.equals returns false for null, and any value other than 2 also gives false, so
        // for a value such as 0 both isOn and isOff are false.
        return Objects.equals(type, ON.getType());
    }

    public static boolean isOff(Integer type) {
        return Objects.equals(type, OFF.getType());
    }

    public String getComment() {
        return comment;
    }

    /**
     * Overloads the built-in valueOf(String) with an int parameter; an unknown code such as 0
     * returns null instead of throwing.
     */
    public static KdsCommonSwitchEnum valueOf(int type) {
        for (KdsCommonSwitchEnum kcse : KdsCommonSwitchEnum.values()) {
            if (kcse.getType() == type) {
                return kcse;
            }
        }
        return null;
    }

    public static String getCommentByType(Integer type) {
        // A null type skips the lookup, and a null or unknown type both end in an empty string
        // rather than null.
        KdsCommonSwitchEnum item = type == null ? null : KdsCommonSwitchEnum.valueOf(type.intValue());
        if (item == null) {
           return "";
        }
        return item.getComment();
    }

}
