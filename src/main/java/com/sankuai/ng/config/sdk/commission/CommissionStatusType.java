/*
 * Two status constants with codes 1 and 2. The static getType(int) returns DISABLE only for 2 and
 * ENABLE for every other value, so 0 or an unknown code reads as enabled.
 */
package com.sankuai.ng.config.sdk.commission;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 提成状态枚举
 */
public enum CommissionStatusType implements TypeCode {
    /**
     * 启用
     */
    ENABLE(1),
    /**
     * 禁用
     */
    DISABLE(2);


    CommissionStatusType(int value) {
        this.type = value;
    }

    private int type;

    public static CommissionStatusType getType(int value) {
        switch (value) {
            case 2:
                return CommissionStatusType.DISABLE;
            default:
                return CommissionStatusType.ENABLE;
        }
    }

    @Override
    public int getType() {
        return type;
    }
}
