package com.sankuai.ng.business.callnumber.repositories;

import com.sankuai.ng.business.callnumber.bean.CNOrder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 叫号订单的内存仓库，按 tradeNo 存放；调用方（OrderProvider）负责加锁
 */
public class OrderRepository {

    private final Map<String, CNOrder> orders = new LinkedHashMap<>();

    public synchronized CNOrder getOrder(String tradeNo) {
        return tradeNo == null ? null : orders.get(tradeNo);
    }

    /**
     * 保存订单，返回是否有变化：新订单直接加入；已有订单时，版本更新则覆盖数据，
     * 同版本的本地状态变化（叫号状态、次数、取餐时间等）以新对象为准
     */
    public synchronized boolean saveOrder(CNOrder order) {
        if (order == null || order.getTradeNo() == null) {
            return false;
        }
        CNOrder old = orders.get(order.getTradeNo());
        if (old == null) {
            order.initOrder();
            orders.put(order.getTradeNo(), order);
            return true;
        }
        if (old == order) {
            return true;
        }
        int oldVersion = old.getVersion() == null ? 0 : old.getVersion();
        int newVersion = order.getVersion() == null ? 0 : order.getVersion();
        if (newVersion > oldVersion) {
            return old.from(order);
        }
        if (newVersion == oldVersion && !old.equals(order)) {
            orders.put(order.getTradeNo(), order);
            return true;
        }
        return false;
    }

    public synchronized List<CNOrder> getAllOrders() {
        return new ArrayList<>(orders.values());
    }

    public synchronized CNOrder removeOrder(String tradeNo) {
        return tradeNo == null ? null : orders.remove(tradeNo);
    }

    public synchronized void clear() {
        orders.clear();
    }
}
