package com.sankuai.erp.waiter.ng.checkoutnew.order;

import com.sankuai.erp.waiter.ng.net.ServiceFactory;
import com.sankuai.erp.waiter.ng.net.ws.ConnectionLostExceptionHandler;
import com.sankuai.erp.waiter.ng.network.OrderApi;
import com.sankuai.erp.waiter.ng.rx.RxTransformers;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Checks out a dinner order on the local server.
 */
public final class CheckoutOrderManager {
    private static final CheckoutOrderManager INSTANCE = new CheckoutOrderManager();

    private CheckoutOrderManager() {
    }

    public static CheckoutOrderManager getInstance() {
        return INSTANCE;
    }

    /**
     * Submits the checkout, then reads the order back: emits its version after the checkout on the
     * main thread; fails when the server refuses the checkout or with the request's error.
     */
    public Observable<Integer> checkout(OrderTO orderTO) {
        final OrderApi api = ServiceFactory.create(OrderApi.class);
        return api.submitCheckout(orderTO)
                .compose(RxTransformers.<ApiResponse<Boolean>>handleResponse())
                .compose(ConnectionLostExceptionHandler.<ApiResponse<Boolean>>connectionLostTransformer())
                .flatMap(response -> {
                    if (!Boolean.TRUE.equals(response.getData())) {
                        return Observable.<RestThriftResponse<OrderTO>>error(new IllegalStateException("checkout refused"));
                    }
                    return api.queryOrder(orderTO.order.orderId, false)
                            .compose(RxTransformers.<RestThriftResponse<OrderTO>>handleResponse());
                })
                .map(response -> response.getData() != null && response.getData().order != null
                        ? response.getData().order.orderVersion : orderTO.order.orderVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
