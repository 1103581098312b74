/*
 * Declares the order store used by call-number code. It pulls trade numbers and then order details
 * from LS as Observables, and reads one order, all orders or a filtered and sorted list. It saves
 * one or many orders, with or without an OrdersChangedEvent, or with a callback that decides
 * notification. It also removes expired orders and recomputes call states.
 */
package com.sankuai.ng.business.callnumber.provider;

import com.sankuai.ng.business.callnumber.bean.CNOrder;
import com.sankuai.ng.business.callnumber.bean.OrderParam;

import io.reactivex.Observable;

import java.util.List;

public interface IOrderProvider {

    /**
     * 从LS拉取订单tradeNo，同步方法
     */
    Observable<Boolean> syncOrderNos(int startTime);

    /**
     * 根据tradeNo同步订单，该方法持久化数据
     */
    Observable<Boolean> syncOrdersByTradeNos(List<String> tradeNoList);

    /**
     * 根据key获取一条订单
     */
    CNOrder getOrder(String tradeNo);

    /**
     * 获取所有订单
     * @return 订单列表
     */
    List<CNOrder> getOrders();

    /**
     * 更新订单状态，该方法持久化数据
     */
    boolean updateOrder(CNOrder cnOrder);

    /**
     * 更新订单，支持选择是否抛出数据变更消息
     */
    boolean updateOrderAndNotify(CNOrder cnOrder, boolean syncBroadcast);

    /**
     * 更新订单，并执行回调函数
     */
    boolean updateOrderWithCallback(CNOrder cnOrder, OrderUpdateCallback callback);

    /**
     * 更新多个订单，调用此方法，仅会抛出一次OrdersChangedEvent
     */
    boolean updateOrderList(List<CNOrder> cnOrders);

    /**
     * 更新多个订单
     */
    boolean updateOrdersAndNotify(List<CNOrder> cnOrders, boolean syncBroadcast);

    /**
     * 清除所有订单
     */
    void clearOrders();

    /**
     * 依据查询获取订单
     */
    List<CNOrder> queryOrders(OrderParam orderParam);

    /**
     * 从LS异步拉取订单TradeNo
     */
    void syncOrderNosAsync(int startTime);

    /**
     * 检查超时订单
     */
    void checkExpiredOrders();

    /**
     * 重新计算一遍叫餐状态
     */
    void refreshCallStates();

}
