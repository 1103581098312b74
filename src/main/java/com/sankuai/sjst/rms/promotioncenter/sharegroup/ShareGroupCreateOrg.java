/*
 * Records whether a share group was created at headquarters (1) or by a store (2), and maps a
 * stored code back to its constant.
 */
package com.sankuai.sjst.rms.promotioncenter.sharegroup;

public enum ShareGroupCreateOrg {

    HEAD_QUARTER_CREATED(1, "集团创建"),

    STORE_CREATED(2, "门店创建");

    private int value;
    private String msg;
    ShareGroupCreateOrg(int value, String msg) {
        this.value = value;
        this.msg = msg;
    }

    /**
     * Overloads the implicit valueOf(String) by taking an int; any code other than 1 or 2 returns
     * null.
     */
    public static ShareGroupCreateOrg valueOf(int value) {
        for (ShareGroupCreateOrg type : ShareGroupCreateOrg.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }

    public String getMsg() {
        return msg;
    }
}
