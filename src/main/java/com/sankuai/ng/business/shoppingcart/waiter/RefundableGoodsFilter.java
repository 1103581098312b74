package com.sankuai.ng.business.shoppingcart.waiter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Keeps only goods that canRetreatGoods accepts: ordered or cancelled ones. Stateless, so INSTANCE
 * is shared.
 */
class RefundableGoodsFilter implements Predicate<IGoods> {

    public static final RefundableGoodsFilter INSTANCE = new RefundableGoodsFilter();

    public RefundableGoodsFilter() {
    }

    @Override
    public boolean test(IGoods iGoods) {
        return RefundGoodsServiceImpl.canRetreatGoods(iGoods);
    }
}
