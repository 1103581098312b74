/*
 * Lists the verification code validity modes with codes 0 to 2, and decodes a code by scanning
 * values().
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 验证码时效性模式
 */
public enum ValidityModelType implements TypeCode {

    /**
     * 不设置
     */
    NONE(0),

    /**
     * 正常模式
     */
    NORMAL_MODEL(1),

    /**
     * 实时更新模式
     */
    UPDATE_MODEL(2);

    ValidityModelType() {
    }

    private int type;

    ValidityModelType(int type) {
        this.type = type;
    }

    /**
     * Returns the first constant whose code equals the argument, so getType(2) gives UPDATE_MODEL;
     * with no match, such as 5, it yields NONE.
     */
    public static ValidityModelType getType(int type) {
        for (ValidityModelType t : ValidityModelType.values()) {
            if (t.getType() == type) {
                return t;
            }
        }
        return ValidityModelType.NONE;
    }

    @Override
    public int getType() {
        return type;
    }
}
