/*
 * Maps the scan-code auto-payment setting state to constants: 1 set, 2 not set, -1 no operation.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 扫码点单自动支付操作类型
 */
public enum DinnerScanCodeAutoPaymentOperationType implements TypeCode {
    /**
     * 无操作
     */
    OPERATION_NONE(-1),
    /**
     * 已设置
     */
    OPERATION_OK(1),
    /**
     * 未设置
     */
    OPERATION_NOT(2);

    private int type;

    DinnerScanCodeAutoPaymentOperationType(int type) {
        this.type = type;
    }

    /**
     * -1 has no case of its own and reaches default, as do 0 and 3, all returning OPERATION_NONE.
     */
    public static DinnerScanCodeAutoPaymentOperationType getType(int type) {
        switch (type) {
            case 1:
                return OPERATION_OK;
            case 2:
                return OPERATION_NOT;
            default:
                return OPERATION_NONE;
        }
    }

    @Override
    public int getType() {
        return type;
    }
}
