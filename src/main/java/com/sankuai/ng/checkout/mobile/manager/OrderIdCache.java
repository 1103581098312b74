/*
 * Holds one process-wide set of order ids so other code can ask whether an id was seen before. The
 * holder class creates the instance when getInstance is first called, with the JVM's class
 * initialization running that creation once. Null orders and empty ids are ignored, and repeated
 * ids are stored only once because a HashSet backs the cache. The shown code never removes ids, so
 * the set keeps growing for the life of the process.
 */
package com.sankuai.ng.checkout.mobile.manager;

import android.text.TextUtils;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.HashSet;
import java.util.Set;

/**
 * 保存订单号的单例
 */
public final class OrderIdCache {

    /**
     * 保存订单号
     */
    private final Set<String> orderIds;

    private OrderIdCache() {
        orderIds = new HashSet<>();
    }

    /**
     * 获取单例
     *
     * @return OrderIdCache的单例
     */
    public static OrderIdCache getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 添加订单
     *
     * @param order 订单
     */
    public void addOrder(Order order) {
        if (order == null) {
            return;
        }
        addOrderId(order.getOrderId());
    }

    /**
     * 添加订单号
     *
     * @param orderId String，订单号
     */
    public void addOrderId(String orderId) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        orderIds.add(orderId);
    }

    /**
     * 是否包含了订单号
     *
     * @param orderId String，订单号
     * @return 是否包含了
     */
    public boolean containsOrderId(String orderId) {

        // An empty or null id is always reported as absent, matching addOrderId, which never
        // stores one.
        if (TextUtils.isEmpty(orderId)) {
            return false;
        }
        return orderIds.contains(orderId);
    }

    private static class InstanceHolder {
        private static final OrderIdCache instance = new OrderIdCache();
    }
}
