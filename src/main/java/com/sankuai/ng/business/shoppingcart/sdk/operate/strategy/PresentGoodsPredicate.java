/*
 * Predicate bound to one PresentOperateStrategy that accepts goods only when that strategy's
 * getGoodsMode returns MODE_SHOWN, so goods in cancel or hidden mode do not count.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * 赠送功能的商品校验逻辑
 **/
final class PresentGoodsPredicate implements Predicate {
    private final PresentOperateStrategy strategy;

    private PresentGoodsPredicate(PresentOperateStrategy strategy) {
        this.strategy = strategy;
    }

    public static Predicate create(PresentOperateStrategy strategy) {
        return new PresentGoodsPredicate(strategy);
    }

    @Override
    public boolean test(Object o) {
        return strategy.getGoodsMode((IGoods) o) == PresentOperateStrategy.MODE_SHOWN;
    }
}
