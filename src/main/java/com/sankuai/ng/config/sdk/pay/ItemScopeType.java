/*
 * Maps integer deduction-scope codes to unrestricted, whitelist or blacklist scope.
 */
package com.sankuai.ng.config.sdk.pay;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 抵价
 */
public enum ItemScopeType implements TypeCode{
    /**
     * 抵扣范围无限制
     */
    NO_LIMIT(1),
    /**
     * 抵扣范围白名单
     */
    WHITE_LIST(2),
    /**
     * 抵扣范围黑名单
     */
    BLACK_LIST(3),
    ;
    private int type;

    ItemScopeType(int type) {
        this.type = type;
    }

    /**
     * 根据范围类型值转换成枚举对象
     *
     * @param type 范围类型值
     * @return 范围类型枚举对象
     */
    public static ItemScopeType getType(int type) {
        // Only 2 and 3 are matched explicitly; 1 and any unknown value, for example 0 or 9,
        // resolve to NO_LIMIT.
        switch (type) {
            case 2:
                return WHITE_LIST;
            case 3:
                return BLACK_LIST;
            default:
                return NO_LIMIT;
        }
    }

    @Override
    public int getType() {
        return type;
    }

}
