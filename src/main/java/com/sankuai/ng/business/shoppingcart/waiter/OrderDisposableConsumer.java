package com.sankuai.ng.business.shoppingcart.waiter;

import io.reactivex.functions.Consumer;

/**
 * Consumer
 */
class OrderDisposableConsumer implements Consumer {
    private final OrderCommonService orderService;

    public OrderDisposableConsumer(OrderCommonService orderService) {
        this.orderService = orderService;
    }

    @Override
    public void accept(Object data) throws Exception {
        // Throws ClassCastException unless data is an io.reactivex.disposables.Disposable. It is passed on
        // with the captured service.
        orderService.showTableInfoSavingLoading((io.reactivex.disposables.Disposable) data);
    }
}
