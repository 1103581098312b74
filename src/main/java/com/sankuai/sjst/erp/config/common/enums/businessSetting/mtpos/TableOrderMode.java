/*
 * Encodes three ordering modes as codes 1 to 3: not supported, open the table before ordering, and
 * order before opening the table. It also offers a test for the not-supported case.
 */
package com.sankuai.sjst.erp.config.common.enums.businessSetting.mtpos;

/**
 * @Description: 点餐模式：（点餐模式，1-不支持，2-开台点单，3-点单开台）
 */
public enum TableOrderMode {
    NONSUPPORT(1),
    TABLE_FIRST(2),
    TABLE_LATER(3);

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    TableOrderMode(int code) {
        this.code = code;
    }

    /**
     * Treats 0 like NONSUPPORT, so an unset value means no support. Codes 2 and 3 return false, as
     * do undefined codes.
     */
    public static boolean isNonsupport(int code) {
        if (code == 0 || code == NONSUPPORT.code) {
            return true;
        }
        return false;
    }

}
