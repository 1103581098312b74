/*
 * Shared map step that turns the reloaded order into a RetreatResult marked as a successful goods
 * retreat, forming the observable handed to cancelGoodsAndCoupon.
 */
package com.sankuai.ng.business.shoppingcart.mobile.helper;

import com.sankuai.ng.checkout.service.common.interfaces.RetreatResult;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

class RetreatOrderMapper implements Function<Order, RetreatResult> {
    public static final RetreatOrderMapper INSTANCE = new RetreatOrderMapper();

    @Override
    public RetreatResult apply(Order order) throws Exception {
        return StockCheckHelper.createRetreatResult(order);
    }
}
