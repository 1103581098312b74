package com.sankuai.erp.waiter.ng.checkoutnew.order;

import com.sankuai.erp.waiter.ng.action.ActionApi;
import com.sankuai.erp.waiter.ng.net.ServiceFactory;
import com.sankuai.erp.waiter.ng.net.ws.ConnectionLostExceptionHandler;
import com.sankuai.erp.waiter.ng.rx.RxTransformers;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Saves the reductions (whole-order reduction, oddment, discounts) set on an order at checkout to
 * the local server.
 */
public final class OrderReductionManager {
    private static final OrderReductionManager INSTANCE = new OrderReductionManager();

    private OrderReductionManager() {
    }

    public static OrderReductionManager getInstance() {
        return INSTANCE;
    }

    /** Emits the server's answer (the new order version) on the main thread; fails with its error. */
    public Observable<Integer> updateReduction(OrderTO orderTO) {
        return ServiceFactory.create(ActionApi.class).updateDiscount(orderTO)
                .compose(RxTransformers.<ApiResponse<Integer>>handleResponse())
                .compose(ConnectionLostExceptionHandler.<ApiResponse<Integer>>connectionLostTransformer())
                .map(ApiResponse::getData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
