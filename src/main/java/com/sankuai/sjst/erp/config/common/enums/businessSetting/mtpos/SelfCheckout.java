/*
 * Encodes the self-checkout option as 1 (not supported) or 2 (checkout at the table), plus a test
 * for the not-supported case.
 */
package com.sankuai.sjst.erp.config.common.enums.businessSetting.mtpos;

/**
 * @Description: 自助结账枚举类
 */
public enum SelfCheckout {

    NONSUPPORT(1),
    TABLE_CHECKOUT(2);

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    SelfCheckout(int code) {
        this.code = code;
    }

    /**
     * Returns true for 0 or for NONSUPPORT's current code, which is 1 by default. For example, 2
     * returns false, and so does an unknown code like 9.
     */
    public static boolean isNonsupport(int code) {
        if (code == 0 || code == NONSUPPORT.code) {
            return true;
        }
        return false;
    }
}
