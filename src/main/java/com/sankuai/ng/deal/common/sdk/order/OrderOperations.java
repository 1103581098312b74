/*
 * Declares the order operations a caller uses: submitting an order, and older save variants that
 * choose whether to recalculate before updating. It also covers applying service fees by order
 * code and reading the current order's state, such as settlement, cart and guest counts and
 * creation time. Each save, submit and fee method returns an Observable of the resulting Order.
 */
package com.sankuai.ng.deal.common.sdk.order;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeOperateTO;

import io.reactivex.Observable;

import java.util.List;

public interface OrderOperations {

    /**
     * 提交订单
     */
    Observable<Order> submitOrder(UpdateOrderParam orderParam);

    /**
     * Takes a whole Order, unlike submitOrder's UpdateOrderParam; this method and the three save
     * variants below it are all deprecated.
     */
    @Deprecated
    Observable<Order> saveOrder(Order params);

    /**
     * 订单更新静默方式
     */
    @Deprecated
    Observable<Order> saveOrderSilently(Order order, boolean isRecalculateRequired);

    /**
     * 进阶封装方法：判断是否需要重算订单，true：先算后更新 false：直接更新订单
     */
    @Deprecated
    Observable<Order> saveOrderWithOptions(Order order, boolean isRecalculateRequired, boolean needGoodsSale);

    /**
     * 进阶封装方法：判断是否需要重算订单，true：先算后更新 false：直接更新订单
     */
    @Deprecated
    Observable<Order> saveOrderWithAllOptions(Order order, boolean isRecalculateRequired,
                                                   boolean needGoodsSale, boolean throwError);

    /**
     * 提交服务费
     */
    Observable<Order> applyServiceFees(List<ServiceFeeOperateTO> serviceFeeOperateTOList, String orderCode);

    /**
     * 获取联台订单下其他子单id
     *
     * @return id列表
     */
    List<String> getOrderIds();

    /**
     * 设置订单
     */
    void setOrderId(long orderCreateTime);

    /**
     * 订单是否已经结算
     */
    boolean isSettled();

    /**
     * 获取购物车数量
     */
    int getCartCount();

    /**
     * 堂食订单人数
     */
    int getGuestCount();

    /**
     * 订单创建时间戳
     */
    long getOrderCreateTime();
}
