/*
 * Maps the server's reply to a snack-order save onto the locally held order. It reads the reply as
 * an OrderTO, logs and reports the success, then, under the captured lock and only in merge mode,
 * settles the background cache write before the service copies the remote content.
 */
package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper2;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.util.OrderFileCacheManager;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.functions.Function;

/**
 * Captures the save's lock, cache flags and orders. On success it stops the pending cache write,
 * cleans the cache and copies the server's order content into the local order.
 */
final class OrderTransformFunction implements Function {
    private final OrderOperationImpl service;
    /**
     * Monitor for the cache step; an OrderMergeTask built with this same object and flag checks
     * the flag under it, so once flag is set here that task writes nothing.
     */
    private final Object key;
    private final boolean merge;
    private final io.reactivex.disposables.Disposable disposable;
    private final AtomicBoolean flag;
    private final String orderNo;
    /**
     * Read as the stamp passed to cleanIfNotUpdatedSince; when shared with OrderMergeTask it holds
     * the last-updated value of the cache that task wrote.
     */
    private final AtomicLong counter;
    private final Order order;
    private final OrderTO orderTo;

    private OrderTransformFunction(OrderOperationImpl service, Object key, boolean merge, io.reactivex.disposables.Disposable disposable,
            AtomicBoolean flag, String orderNo, AtomicLong counter, Order order, OrderTO orderTo) {
        this.service = service;
        this.key = key;
        this.merge = merge;
        this.disposable = disposable;
        this.flag = flag;
        this.orderNo = orderNo;
        this.counter = counter;
        this.order = order;
        this.orderTo = orderTo;
    }

    public static Function create(OrderOperationImpl service, Object key, boolean merge, io.reactivex.disposables.Disposable disposable,
            AtomicBoolean flag, String orderNo, AtomicLong counter, Order order, OrderTO orderTo) {
        return new OrderTransformFunction(service, key, merge, disposable, flag, orderNo, counter, order, orderTo);
    }

    @Override
    public Object apply(Object t) throws Exception {
        // A non-OrderTO input raises ClassCastException here, before the cache is cleaned.
        OrderTO remoteOrderTo = (OrderTO) t;
        LogHelper.error("OrderOperationImpl", "holdSnackOrder, 存单成功，orderId = ", remoteOrderTo.getOrder().getOrderId());
        MonitorHelper2.newEvent().action("ACTION_SNACK_ORDER_SAVE_SUCCESS").desc("存单成功").report();
        synchronized (key) {
            if (merge) {
                disposable.dispose();
                flag.set(true);
                // With no order number, an entry cached under a null id is cleaned too: orderNo ""
                // cleans null and then the remote id, while "A1" cleans only the remote id.
                if (StringUtils.isEmpty(orderNo)) {
                    OrderFileCacheManager.getInstance().cleanIfNotUpdatedSince(null, counter.get());
                }
                OrderFileCacheManager.getInstance().cleanIfNotUpdatedSince(remoteOrderTo.order.getOrderId(), counter.get());
            }
        }
        // Runs outside the lock and even when merge is false; merge is passed on to the service.
        return service.grabRemoteOrderContent(merge, order, remoteOrderTo, orderTo);
    }
}
