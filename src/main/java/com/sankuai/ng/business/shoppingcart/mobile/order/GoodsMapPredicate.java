/*
 * Keeps an IGoods only when OrderDetailPresenter.isDisplayableGoods accepts it against the held
 * map.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.Map;

class GoodsMapPredicate implements Predicate {
    private final Map goodsMap;

    public GoodsMapPredicate(Map goodsMap) {
        this.goodsMap = goodsMap;
    }

    @Override
    public boolean test(Object o) {
        return OrderDetailPresenter.isDisplayableGoods(goodsMap, (IGoods) o);
    }
}
