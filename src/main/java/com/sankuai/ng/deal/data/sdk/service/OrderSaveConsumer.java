package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.util.OrderFileCacheManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.functions.Consumer;

/**
 * On a successful dinner-order save: stops the pending cache write, cleans the cache, and takes a
 * new snapshot.
 */
final class OrderSaveConsumer implements Consumer {
    private final Object context;
    private final io.reactivex.disposables.Disposable subscription;
    private final AtomicBoolean done;
    private final String orderNo;
    /**
     * The flag and counter are stored by reference, not copied, so updates made in accept
     * are visible to the code that created them.
     */
    private final AtomicLong counter;

    private OrderSaveConsumer(Object context, io.reactivex.disposables.Disposable subscription, AtomicBoolean done, String orderNo, AtomicLong counter) {
        this.context = context;
        this.subscription = subscription;
        this.done = done;
        this.orderNo = orderNo;
        this.counter = counter;
    }

    public static Consumer create(Object context, io.reactivex.disposables.Disposable subscription, AtomicBoolean done, String orderNo, AtomicLong counter) {
        return new OrderSaveConsumer(context, subscription, done, orderNo, counter);
    }

    @Override
    public void accept(Object o) {
        try {
            // Input that is not an Order fails here with ClassCastException before the cache is
            // cleaned.
            Order savedOrder = (Order) o;
            LogHelper.info("OrderApiServiceImpl", "存单接口调用成功，orderVersion = " + savedOrder.getOrderVersion());
            synchronized (context) {
                subscription.dispose();
                done.set(true);
                OrderFileCacheManager.getInstance().cleanIfNotUpdatedSince(orderNo, counter.get());
            }
            OrderDataCenter.getInstance().createSnapshot();
            MonitorHelper.reportEvent("ACTION_DINNER_ORDER_SAVE", "存单成功");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
