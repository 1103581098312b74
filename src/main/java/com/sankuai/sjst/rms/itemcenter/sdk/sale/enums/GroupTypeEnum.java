/*
 * Distinguishes method groups (code 1) from side-dish groups (code 2) and tests raw integer type
 * values against them.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.enums;

public enum GroupTypeEnum {
    METHOD_GROUP(1, "做法分组"),
    SIDE_GROUP(2, "加料分组");

    int code;
    String name;

    GroupTypeEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static boolean isMethodGroup(Integer type) {
        // The null check comes first because comparing an Integer with the int code unboxes it,
        // which would throw on null.
        if (type == null) {
            return false;
        }
        // Unboxing makes this a value comparison, so any Integer equal to 1 matches.
        return type == METHOD_GROUP.getCode();
    }

    public static boolean isSideGroup(Integer type) {
        if (type == null) {
            return false;
        }
        return type == SIDE_GROUP.getCode();
    }
}
