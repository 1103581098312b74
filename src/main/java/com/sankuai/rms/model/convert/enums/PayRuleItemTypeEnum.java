/*
 * Codes the scope a pay rule item applies to as int types, with NO_LIMIT doubling as the fallback.
 */
package com.sankuai.rms.model.convert.enums;

public enum PayRuleItemTypeEnum {
    /**
     * 全部商品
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
     * category
     */
    CATEGORY(3),

    /**
     * 配菜
     */
    SIDE(5);


    private final int type;

    PayRuleItemTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }


    /**
     * Scans values() in order. An unknown code such as 4 returns NO_LIMIT rather than null or an
     * exception.
     */
    public static PayRuleItemTypeEnum valueOf(int type) {
        for (PayRuleItemTypeEnum item : PayRuleItemTypeEnum.values()) {
            if (item.getType() == type) {
                return item;
            }
        }
        return NO_LIMIT;
    }

}
