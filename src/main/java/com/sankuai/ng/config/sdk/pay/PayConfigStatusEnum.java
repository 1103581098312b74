/*
 * Two-state status enum with int codes 1 and 2 and a lookup from code to constant.
 */
package com.sankuai.ng.config.sdk.pay;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 状态：1启用 2为停用
 */
public enum  PayConfigStatusEnum implements TypeCode {

    ENABLE(1),
    DISABLE(2);
    private int status;

    PayConfigStatusEnum(int status) {
        this.status = status;
    }

    @Override
    public int getType() {
        return status;
    }

    /**
     * Only 1 gives ENABLE; 2 and every other value, such as 0 or -1, give DISABLE.
     */
    public static PayConfigStatusEnum getType(int status) {
        if (1 == status) {
            //启用
            return ENABLE;
        } else {
            return DISABLE;
        }
    }
}
