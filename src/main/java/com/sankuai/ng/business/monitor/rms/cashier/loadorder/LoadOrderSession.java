/*
 * Process-wide holder for the current load-order identifier and the time it was last refreshed.
 * getLoadOrderId generates the id on first read and returns it unchanged afterwards.
 */
package com.sankuai.ng.business.monitor.rms.cashier.loadorder;

import com.sankuai.ng.commonutils.Md5Utils2;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.UUID;

/**
 * 负责管理当前加载订单流程ID的生成和缓存管理
 */
public final class LoadOrderSession {

    private String loadOrderId = "";

    private long loadOrderTime;

    private LoadOrderSession() {
    }

    private static class InstanceHolder {
        private static final LoadOrderSession INSTANCE = new LoadOrderSession();
    }

    public static LoadOrderSession getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public String getLoadOrderId() {
        if (StringUtils.isEmpty(loadOrderId)) {
            loadOrderId = generateId();
        }
        return loadOrderId;
    }

    public long getLoadOrderTime() {
        return loadOrderTime;
    }

    /**
     * Sets loadOrderTime to now; the id is generated only if it is still empty and is otherwise
     * kept. loadOrderTime is 0 until this runs.
     */
    public void refreshLoadOrderId() {
        this.loadOrderId = getLoadOrderId();
        this.loadOrderTime = System.currentTimeMillis();
    }

    /**
     * 生成随机数据
     */
    private String generateId() {
        String date = UUID.randomUUID().toString() + System.currentTimeMillis();
        return Md5Utils2.md5Hex(date.getBytes());
    }
}
