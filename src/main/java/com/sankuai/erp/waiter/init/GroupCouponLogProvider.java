/*
 * Group-coupon log factory that forwards each createLogger call to
 * GroupPurchaseInitializer.createLogSink on the initializer it was built with.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.ng.sdk.groupcoupon.log.LogFactory2;
import com.sankuai.ng.sdk.groupcoupon.log.LogSink;

/**
 * 团购组件日志输出实现类
 */
class GroupCouponLogProvider implements LogFactory2 {

    private final GroupPurchaseInitializer source;

    public GroupCouponLogProvider(GroupPurchaseInitializer source) {
        this.source = source;
    }

    @Override
    public LogSink createLogger() {
        return source.createLogSink();
    }
}
