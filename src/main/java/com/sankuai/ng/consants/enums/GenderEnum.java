/*
 * Gender codes, with MALE as 1 and FEMALE as 0, and no reverse lookup. toString prints, for
 * example, {"GenderEnum":MALE, "value":"1"}.
 */
package com.sankuai.ng.consants.enums;

public enum GenderEnum {

    MALE(1),
    FEMALE(0);

    private int value;

    GenderEnum(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "{"
                + "\"GenderEnum\":" + super.toString()
                + ", \"value\":\"" + value + "\""
                + "}";
    }

    public int getValue() {
        return value;
    }
}
