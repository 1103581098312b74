/*
 * Predicate holding one integer code that accepts a GoodsType whose code equals it, leaving the
 * comparison to GoodsType.matchesType. typeOf builds a fresh one through of for each lookup.
 */
package com.sankuai.ng.business.shoppingcart.logic.goods_pick;

import com.annimon.stream.function.Predicate;

/**
 *
 * 类GoodsTypeMatcher的实现描述：商品类型匹配器
 *
 */
final class GoodsTypeMatcher implements Predicate<GoodsType> {

    private final int type;

    private GoodsTypeMatcher(final int type) {
        this.type = type;
    }

    /**
     * 商品类型匹配器工厂方法
     * @param type 指定的商品类型
     */
    public static Predicate<GoodsType> of(final int type) {
        return new GoodsTypeMatcher(type);
    }

    @Override
    public boolean test(final GoodsType t) {
        return GoodsType.matchesType(this.type, t);
    }
}
