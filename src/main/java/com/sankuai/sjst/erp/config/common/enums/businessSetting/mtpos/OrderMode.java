/*
 * Encodes whether ordering is supported, 1 for not supported and 2 for opening a table first, and
 * offers a check for the not-supported case.
 */
package com.sankuai.sjst.erp.config.common.enums.businessSetting.mtpos;

/**
 * @Description:点餐模式：1-不支持，2-开台点单
 */
public enum OrderMode {
    NONSUPPORT(1),
    CARD_FIRST(2);

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    OrderMode(int code) {
        this.code = code;
    }

    /**
     * Both 0 and 1 count as not supported, so an unset int field reads as no support. Any other
     * value, even an undefined one like 7, returns false.
     */
    public static boolean isNonsupport(int code) {
        if (code == 0 || code == NONSUPPORT.code) {
            return true;
        }
        return false;
    }
}
