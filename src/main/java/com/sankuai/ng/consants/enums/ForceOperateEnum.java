/*
 * Flag for a normal (2) versus a forced (1) operation, with a lookup from code.
 */
package com.sankuai.ng.consants.enums;

public enum ForceOperateEnum {
    /*
     * 正常操作
     */
    OPERATE_NORMAL(2, ""),

    /*
     * 强制操作
     */
    OPERATE_FORCE(1, "");

    private int value;

    private String desc;

    ForceOperateEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the constant whose code matches. Any other code, including 0, gives null rather than
     * a default, so callers must handle null.
     */
    public static ForceOperateEnum getForceOperateEnum(int value) {
        for (ForceOperateEnum forceOperateEnum : ForceOperateEnum.values()) {
            if (forceOperateEnum.getValue() == value) {
                return forceOperateEnum;
            }
        }
        return null;
    }
}
