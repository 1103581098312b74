/*
 * Finishes a place-order step: the incoming Order's file cache is cleared, an ORDER_PLACED result
 * event carrying the order is posted on RxBus, and the order is emitted as a one-item stream.
 */
package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.util.OrderFileCacheManager;
import com.sankuai.ng.rxbus.RxBus;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Input must be an Order. The placed order's cache is cleared and ORDER_PLACED is posted; an
 * empty result fails.
 */
final class OrderUpdateFunction implements Function<Object, Observable<Order>> {

    private static final OrderUpdateFunction instance = new OrderUpdateFunction();

    private OrderUpdateFunction() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Observable<Order> apply(Object o) throws Exception {
        // The cast throws ClassCastException for any input that is not an Order, and the stream
        // receives it as an error.
        Order placedOrder = (Order) o;
        OrderFileCacheManager.getInstance().cleanCache(placedOrder.getOrderId());
        // EmptyUtils decides emptiness; an empty order throws ApiException with a retry message,
        // and no event is posted.
        if (EmptyUtils.isEmptyObject(placedOrder)) {
            throw ApiException.builder().errorMsg("下单失败，请重试");
        }
        // The event is built with the placed order as payload and forceRefresh set to false.
        RxBus.getInstance().post(new OpResultEvent.Builder2().withEventType(EventTypeEnum.ORDER_PLACED)
                .withPayload(placedOrder).withForceRefresh(false).build());
        return Observable.just(placedOrder);
    }
}
