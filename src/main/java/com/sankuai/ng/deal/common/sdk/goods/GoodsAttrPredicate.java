/*
 * Accepts goods whose discount title is non-empty according to StringUtils.isEmpty, through one
 * shared, stateless instance.
 */
package com.sankuai.ng.deal.common.sdk.goods;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsAttrPredicate implements Predicate<IGoods> {

    private static final GoodsAttrPredicate INSTANCE = new GoodsAttrPredicate();

    private GoodsAttrPredicate() {
    }

    public static Predicate<IGoods> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(IGoods goods) {
        return !StringUtils.isEmpty(goods.getDiscountTitle());
    }
}
