/*
 * Singleton filter used by OrderHelper.getGoodsStream. It keeps non-null goods that are not inner
 * dishes and that GoodsHelper reports as either temporary or already ordered.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsFilterPredicate implements Predicate<IGoods> {

    private static final GoodsFilterPredicate INSTANCE = new GoodsFilterPredicate();

    private GoodsFilterPredicate() {
    }

    public static Predicate<IGoods> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(IGoods goods) {
        // The null check comes first, so the later calls never receive null.
        return goods != null && !goods.isInnerDish() && (GoodsHelper.isTemp(goods) || GoodsHelper.isOrdered(goods));
    }

}
