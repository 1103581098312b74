/*
 * Lists the lifecycle states of a group-purchase item (waiting, online, offline), each with an int
 * code and a display title, and parses a code back into its state.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.groupon;

public enum GrouponStatusEnum {
    /**
     * 待上线
     */
    WAIT_LINE(1,"待上线"),

    /**
     * 已上线（有效）
     */
    ON_LINE(2,"已上线"),

    /**
     * 下线
     */
    OFF_LINE(3,"已下线");

    private int code;
    private String title;

    GrouponStatusEnum(int code, String title) {
        this.code = code;
        this.title = title;
    }

    GrouponStatusEnum() {
    }

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The switch hard-codes codes 1 to 3 instead of reading getCode, so a new constant also needs
     * a new case here. Any other code, for example 0, returns null.
     */
    public static GrouponStatusEnum parseByCode(int code) {
        switch (code) {
            case 1:
                return WAIT_LINE;
            case 2:
                return ON_LINE;
            case 3:
                return OFF_LINE;
            default:
                return null;
        }
    }

}
