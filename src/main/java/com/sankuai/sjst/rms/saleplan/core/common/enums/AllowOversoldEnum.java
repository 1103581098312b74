/*
 * Codes for whether over-selling is allowed: 1 means no and 2 means yes.
 */
package com.sankuai.sjst.rms.saleplan.core.common.enums;

public enum AllowOversoldEnum {
    NO_OVERSOLD(1, "不支持超卖"),
    ALLOW_OVERSOLD(2, "支持超卖"),
    ;

    private int code;

    private String desc;

    AllowOversoldEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    /**
     * True only for code 2. Null, 1 and any other value give false.
     */
    public static boolean isAllowOversold(Integer allowOversold) {
        if (allowOversold == null) {
            return false;
        }
        return ALLOW_OVERSOLD.getCode() == allowOversold;
    }

}
