package com.sankuai.ng.business.mobile.member.pay.operation;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.member.Result2;

import io.reactivex.z;

/**
 * OperationProvider backs this with MemberDiscountOperationImpl.
 */
public interface OrderPayOperation {

    /**
     * 预处理支付订单数据
     */
    z<Order> prepareOrderPay(Order order);

    /**
     * re pay a order
     */
    z<Result2<Order>> payOrderItems(Order order, int bizStep, boolean useCoupons);
}
