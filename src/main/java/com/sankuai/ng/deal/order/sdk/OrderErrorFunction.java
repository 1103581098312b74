package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.util.SnackOrderAccessRecorder;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Maps a snack-order save error: an empty-snack-order error for an order with an id becomes a
 * blank order; any other error refreshes the snack-order record and is passed on.
 */
final class OrderErrorFunction implements Function {
    private final OrderOperationImpl service;
    private final String orderNo;
    private final Order order;

    private OrderErrorFunction(OrderOperationImpl service, String orderNo, Order order) {
        this.service = service;
        this.orderNo = orderNo;
        this.order = order;
    }

    public static Function create(OrderOperationImpl service, String orderNo, Order order) {
        return new OrderErrorFunction(service, orderNo, order);
    }

    @Override
    public Object apply(Object error) throws Exception {
        LogHelper.info("OrderOperationImpl", "holdSnackOrder - onErrorResumeNext");
        // An "empty snack order" error for an order with an id becomes a blank order.
        if (service.isEmptySnackOrderError((Throwable) error) && !StringUtils.isEmpty(orderNo)) {
            return DealDataService.getOrderService().hasUnpaidOrder(orderNo)
                    .onErrorResumeNext(ThrowableRecoverFunction.create(service, orderNo))
                    .flatMap(deleteResult -> service.resumeByBlankOrder(orderNo));
        }
        SnackOrderAccessRecorder.saveOrDeleteSnackOrderId(order);
        return Observable.error((Throwable) error);
    }
}
