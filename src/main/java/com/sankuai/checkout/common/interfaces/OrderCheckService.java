package com.sankuai.checkout.common.interfaces;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

import io.reactivex.Observable;

import java.util.List;

public interface OrderCheckService {

    int getCheckMode();

    /**
     * 获取订单信息
     *
     * @param orderId 订单id
     * @return 订单
     */
    Observable<Order> fetchOrder(String orderId);

    /**
     * 获取vip优惠
     *
     * @param order 订单
     * @return vip优惠列表
     */
    List<OrderDiscount> getVipDiscounts(Order order);

    /**
     * AbstractMemberOrderCheck answers this from getVipDiscounts, treating its null result the
     * same as an empty list.
     */
    boolean hasVipDiscount(Order order);

    //判断订单是否支付了会员卡（无论是否余额支付）
    boolean hasPaidPayment(Order order);

    /**
     * 会员卡支付是否可用
     *
     * @return 是否可用
     */
    boolean isCrmStorePayAvailable();

}
