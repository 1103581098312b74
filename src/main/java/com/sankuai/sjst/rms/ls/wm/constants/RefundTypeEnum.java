/*
 * Separates full from partial refunds, each with an int code and an external string code ("normal"
 * or "part").
 */
package com.sankuai.sjst.rms.ls.wm.constants;

/**
 * 退款类型枚举
 */
public enum RefundTypeEnum {
    /**
     * 全额退款
     */
    WHOLE(1, "normal", "全额退单"),
    
    /**
     * 部分退款
     */
    PART(2, "part", "部分退款");

    /**
     * Stored as a primitive int, unlike the Integer codes in the other enums, so getCode() can
     * never return null.
     */
    private final int code;
    private final String externalCode;
    private final String description;

    RefundTypeEnum(int code, String externalCode, String description) {
        this.code = code;
        this.externalCode = externalCode;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getExternalCode() {
        return externalCode;
    }

    public String getDescription() {
        return description;
    }
}
