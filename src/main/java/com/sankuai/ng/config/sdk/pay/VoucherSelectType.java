/*
 * Selection scope enum with int codes 0 to 2 and a lookup from code to constant.
 */
package com.sankuai.ng.config.sdk.pay;

import com.sankuai.ng.config.sdk.TypeCode;

public enum VoucherSelectType implements TypeCode {
    /**
     * 全部
     */
    ALL(0),
    /**
     * 黑名单
     */
    BLACK_LIST(1),
    /**
     * 白名单
     */
    WHITE_LIST(2),
    ;

    private int type;

    @Override
    public int getType() {
        return type;
    }

    VoucherSelectType(int type) {
        this.type = type;
    }

    /**
     * 1 and 2 give BLACK_LIST and WHITE_LIST; 0 and any other value, such as 7, give ALL.
     */
    public static VoucherSelectType getType(int type) {
        switch (type) {
            case 1:
                return BLACK_LIST;
            case 2:
                return WHITE_LIST;
            default:
                return ALL;
        }
    }
}
