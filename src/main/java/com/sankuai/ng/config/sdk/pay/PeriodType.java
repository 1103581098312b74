/*
 * Validity period enum with int codes 1 to 3 and a lookup from code to constant.
 */
package com.sankuai.ng.config.sdk.pay;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 有效期类型。
 * 1: 固定期限有效, 2: 相对期限有效, 3: 永久有效期
 *
 */
public enum PeriodType implements TypeCode {
    FIXED_EFFECTIVE(1),
    RELATIVELY_EFFECTIVE(2),
    PERMANENT_EFFECTIVE(3),
    ;

    private int type;

    PeriodType(int type) {
        this.type = type;
    }

    /**
     * Unknown codes, such as 0 or 4, give the same PERMANENT_EFFECTIVE as code 3, so the result is
     * never null but cannot tell an unknown code from 3.
     */
    public static PeriodType getType(int type) {
        switch (type) {
            case 1:
                return FIXED_EFFECTIVE;
            case 2:
                return RELATIVELY_EFFECTIVE;
            case 3:
                return PERMANENT_EFFECTIVE;
            default:
                return PERMANENT_EFFECTIVE;
        }
    }

    @Override
    public int getType() {
        return type;
    }
}
