/*
 * Predicate that passes goods whose sku id is in the list given to of. buildMutexDesc uses it to
 * pick the side goods named in a mutex detail, and each call to of builds a new instance holding
 * that list.
 */
package com.sankuai.ng.business.shoppingcart.logic.control;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

final class GoodsSkuIdInListPredicate implements Predicate<IGoods> {

    private final List<Long> skuIds;

    private GoodsSkuIdInListPredicate(List<Long> skuIds) {
        this.skuIds = skuIds;
    }

    public static Predicate<IGoods> of(List<Long> skuIds){
        return new GoodsSkuIdInListPredicate(skuIds);
    }

    @Override
    public boolean test(IGoods item) {
        return skuIds.contains(item.getSkuId());
    }
}
