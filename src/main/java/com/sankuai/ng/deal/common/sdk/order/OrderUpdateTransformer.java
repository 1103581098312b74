/*
 * Turns each upstream item into a refetch of the current order, a save through OrderManager and an
 * UPDATE result event, then passes an upstream item downstream instead of the saved result. The
 * order id always comes from OrderDataCenter, not from the item. The constructor flags choose the
 * fetch call and what the save does.
 */
package com.sankuai.ng.deal.common.sdk.order;

import com.sankuai.ng.deal.common.events.EventPoster;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observable;

/**
 * 在订单更新成功后返回上游最近的一个值的transformer
 */
public class OrderUpdateTransformer<T> implements ObservableTransformer<T, T> {

    private final boolean fromServer;
    private final boolean recalculate;
    private final boolean notifyChange;
    /**
     * Shared by every subscription to one transformer instance and overwritten by each upstream
     * item; the final map emits whatever it holds at that moment, so with overlapping fetches the
     * emitted value is the latest upstream item, not necessarily the one that started that fetch.
     */
    private T lastValue;

    public OrderUpdateTransformer(boolean fromServer, boolean recalculate) {
        this.fromServer = fromServer;
        this.recalculate = recalculate;
        this.notifyChange = true;
    }

    public OrderUpdateTransformer(boolean fromServer, boolean recalculate, boolean notifyChange) {
        this.fromServer = fromServer;
        this.recalculate = recalculate;
        this.notifyChange = notifyChange;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.doOnNext(orderBundle -> lastValue = orderBundle)
                .flatMap(v -> {
                    //1. 先获取
                    if (fromServer) {
                        // fromServer is checked before the snack check; getOrderInfo is used only
                        // when fromServer is false and isSnack3 is true.
                        return DealDataService.getOrderService().getOrderByNo(OrderDataCenter.getInstance().getOrderId());
                    } else if (OrderDataCenter.getInstance().isSnack3()) {
                        //针对小吃3.0订单获取订单
                        return DealDataService.getOrderService().getOrderInfo(OrderDataCenter.getInstance().getOrderId());
                    } else {
                        return DealDataService.getOrderService().getOrderByNo(OrderDataCenter.getInstance().getOrderId());
                    }
                }).flatMap(orderWithGoods ->
                        //2. 保存订单
                        OrderManager.getInstance().saveOrderWithAllOptions(orderWithGoods, recalculate, true, notifyChange)
                ).doOnNext(orderBundle -> EventPoster.post(new OpResultEvent.Builder2()
                        .withEventType(EventTypeEnum.UPDATE)
                        .build())
                ).map(orderBundle -> lastValue);

    }
}
