package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.annimon.stream.function.ToBooleanFunction;
import com.sankuai.ng.deal.common.sdk.goods.SpuTimeStatus;

/**
 * Keeps SPU time statuses accepted by PickGoodsChain.isNotAfterStopSale; the input must be a
 * SpuTimeStatus.
 */
class SpuTimeStatusPredicate implements ToBooleanFunction {
    public static final SpuTimeStatusPredicate INSTANCE = new SpuTimeStatusPredicate();

    public SpuTimeStatusPredicate() {
    }

    @Override
    public boolean applyAsBoolean(Object status) {
        return PickGoodsChain.isNotAfterStopSale((SpuTimeStatus) status);
    }
}
