/*
 * Maps integer status codes to permission states: getType(int) decodes a code, and getType()
 * returns the code a constant was built with.
 */
package com.sankuai.ng.config.sdk.role;

import com.sankuai.ng.config.sdk.TypeCode;

public enum PermissionCodeStatus implements TypeCode {
    /**
     * 需购买
     */
    NEED_BUY(1),
    /**
     * 有效
     */
    EFFECTIVE(2),
    /**
     * 已失效
     */
    OUT_OF_TIME(3),
    /**
     * 总部控制
     */
    HEAD_CONTROL(4);

    private final int status;

    PermissionCodeStatus(int status) {
        this.status = status;
    }

    /**
     * Unknown codes decode as EFFECTIVE, so getType(0) and getType(5) both give the same result as
     * getType(2).
     */
    public static PermissionCodeStatus getType(int type) {
        switch (type) {
            case 1:
                return NEED_BUY;
            case 2:
                return EFFECTIVE;
            case 3:
                return OUT_OF_TIME;
            case 4:
                return HEAD_CONTROL;
            default:
                return EFFECTIVE;
        }
    }

    @Override
    public int getType() {
        return this.status;
    }
}
