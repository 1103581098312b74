/*
 * Shared flatMap step after cancelGoodsAndCoupon: StockCheckHelper.resolveRetreatRefund reloads
 * the order when a coupon retreat succeeded, otherwise it emits the order already held in
 * OrderDataCenter.
 */
package com.sankuai.ng.business.shoppingcart.mobile.helper;

import com.sankuai.ng.checkout.service.common.interfaces.RetreatResult;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class RetreatResultMapper implements Function<RetreatResult, ObservableSource<Order>> {
    public static final RetreatResultMapper INSTANCE = new RetreatResultMapper();

    @Override
    public ObservableSource<Order> apply(RetreatResult tRetreatResult) throws Exception {
        return StockCheckHelper.resolveRetreatRefund(tRetreatResult);
    }
}
