/*
 * Stream predicate that keeps the IGoods for which OrderGoodsHelper2.isTempOrOrderStatus returns
 * true. The shared instance holds no state.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * 判断商品是否可用于打折。单例实现。
 */
final class IsDiscountableGoods implements Predicate {

    private static final IsDiscountableGoods instance = new IsDiscountableGoods();

    private IsDiscountableGoods() {
    }

    public static Predicate getInstance() {
        return instance;
    }

    @Override
    public boolean test(Object value) {
        // Any other element type throws ClassCastException.
        IGoods goods = (IGoods) value;
        return OrderGoodsHelper2.isTempOrOrderStatus(goods);
    }
}
