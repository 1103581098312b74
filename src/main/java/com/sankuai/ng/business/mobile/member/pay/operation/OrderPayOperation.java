/*
 * Contract for preparing an order for payment and then paying its items for a given business step,
 * optionally with coupons.
 */
package com.sankuai.ng.business.mobile.member.pay.operation;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.member.Result2;

import io.reactivex.Observable;

public interface OrderPayOperation {

    /**
     * 预处理支付订单数据
     */
    Observable<Order> prepareOrderPay(Order order);

    /**
     * re pay a order
     */
    Observable<Result2<Order>> payOrderItems(Order order, int bizStep, boolean useCoupons);
}
