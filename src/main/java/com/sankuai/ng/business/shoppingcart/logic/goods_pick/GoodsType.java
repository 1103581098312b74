/*
 * Maps integer goods-type codes used when picking goods onto enum constants. Any code that no
 * constant carries falls back to UNKNOWN.
 */
package com.sankuai.ng.business.shoppingcart.logic.goods_pick;

import com.annimon.stream.Stream;

/**
 *
 * 类GoodsType的实现描述：选菜时商品的类型
 *
 */
public enum GoodsType {
    /**
     * 未知的商品类型
     */
    UNKNOWN(-1),
    /**
     * 普通商品
     */
    NORMAL(0),
    /**
     * 套餐商品
     */
    COMBO(1),
    ;

    private final int mType;

    GoodsType(final int type) {
        this.mType = type;
    }

    /**
     * 判断指定类型是否匹配
     * @param type 待比较的类型
     * @param goodsType 商品类型
     */
    static boolean matchesType(final int type, final GoodsType goodsType) {
        return goodsType.mType == type;
    }

    /**
     * 得到指定类型的商品，没有匹配时返回UNKNOWN
     */
    public static GoodsType typeOf(final int type) {
        // Scans the constants in declaration order and takes the first whose code equals type. For
        // example, typeOf(1) gives COMBO and typeOf(7) gives UNKNOWN.
        return Stream.of(values())
                .filter(GoodsTypeMatcher.of(type))
                .findFirst()
                .orElse(UNKNOWN);
    }
}
