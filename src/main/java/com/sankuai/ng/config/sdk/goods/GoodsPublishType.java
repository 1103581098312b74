/*
 * Maps integer publisher codes to user, headquarters or takeaway publishers, with UNKNOWN (-1)
 * meaning the publisher is not distinguished.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 商品发布方
 */
public enum GoodsPublishType implements TypeCode {
    /**
     * 不区分商品发布方
     */
    UNKNOWN(-1),

    /**
     * 用户侧发布
     */
    USER(0),

    /**
     * 总部发布
     */
    HEADQUARTERS(1),

    /**
     * 外卖发布
     */
    WAI_MAI(2);

    private int type;

    @Override
    public int getType() {
        return type;
    }

    GoodsPublishType(int type) {
        this.type = type;
    }

    /**
     * 0, 1 and 2 map to their constants. Anything else, including -1 and values such as 3, returns
     * UNKNOWN, so 0 is a real publisher here and not a fallback.
     */
    public static GoodsPublishType getType(int type) {
        switch (type) {
            case 0:
                return USER;
            case 1:
                return HEADQUARTERS;
            case 2:
                return WAI_MAI;
            default:
                return UNKNOWN;
        }
    }
}
