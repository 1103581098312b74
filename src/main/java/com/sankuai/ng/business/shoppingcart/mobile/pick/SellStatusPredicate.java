package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.annimon.stream.function.ToBooleanFunction;
import com.sankuai.ng.config.sdk.goods.GoodsSellStatusType;

/**
 * Keeps only sell statuses that PickGoodsChain.isOnSale accepts; the input must be a
 * GoodsSellStatusType.
 */
class SellStatusPredicate implements ToBooleanFunction {
    public static final SellStatusPredicate INSTANCE = new SellStatusPredicate();

    public SellStatusPredicate() {
    }

    @Override
    public boolean applyAsBoolean(Object status) {
        return PickGoodsChain.isOnSale((GoodsSellStatusType) status);
    }
}
