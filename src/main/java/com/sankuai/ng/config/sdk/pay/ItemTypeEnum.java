/*
 * Maps integer item-type codes to item kinds.
 */
package com.sankuai.ng.config.sdk.pay;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 商品类型
 *
 */
public enum  ItemTypeEnum implements TypeCode {
    /**
     * 不限
     */
    NO_LIMIT(0),
    /**
     * sku
     */
    SKU(1),
    /**
     * spu
     */
    SPU(2),
    /**
     * 品类
     */
    CATEGORY(3),
    /**
     * 加价购
     */
    SIDE(5),

    ;

    private int type;

    ItemTypeEnum(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return this.type;
    }

    public static ItemTypeEnum getType(int type) {
        // Scans the constants in declaration order and returns the first whose code matches. Code
        // 4, which no constant uses, or any other unmatched value returns NO_LIMIT.
        for (ItemTypeEnum ite : values()) {
            if (ite.getType() == type) {
                return ite;
            }
        }
        return NO_LIMIT;
    }

}
