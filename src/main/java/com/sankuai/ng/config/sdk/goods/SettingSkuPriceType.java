/*
 * Maps integer codes to automatic (1) or manual (2) SKU price setting, with UNKNOWN (0) as the
 * fallback.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 设置商品/规格价格类型
 */
public enum  SettingSkuPriceType implements TypeCode{
    UNKNOWN(0),
    /**
     * 自动定价
     */
    AUTOMATIC(1),
    /**
     * 手动录入
     */
    MANUAL(2);

    private int type;

    SettingSkuPriceType(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }
    /**
     * 1 and 2 map directly; 0 and every other value, such as 3, return UNKNOWN.
     */
    public static SettingSkuPriceType getType(int type) {
        switch (type) {
            case 1:
                return AUTOMATIC;
            case 2:
                return MANUAL;
            default:
                return UNKNOWN;
        }
    }
}
