/*
 * Maps integer takeaway source codes to source kinds, with UNKNOWN (0) as the fallback.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * @description 外卖商品来源
 */
public enum WaimaiSourceType implements TypeCode {

    /**
     * 容错类型
     */
    UNKNOWN(0),

    /**
     * 美团
     */
    MEITUAN(1),

    /**
     * 饿了么
     */
    ELEME(2),

    /**
     * 拼好饭
     */
    PINHAOFAN(3);

    private int type;

    @Override
    public int getType() {
        return type;
    }

    WaimaiSourceType(int type) {
        this.type = type;
    }

    /**
     * 1, 2 and 3 map to their sources; 0 and any other value, such as 4 or -1, return UNKNOWN.
     */
    public static WaimaiSourceType getType(int type) {
        switch (type) {
            case 1:
                return MEITUAN;
            case 2:
                return ELEME;
            case 3:
                return PINHAOFAN;
            default:
                return UNKNOWN;
        }
    }
}
