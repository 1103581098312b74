/*
 * RxJava Consumer that takes a Disposable and passes it to the captured service's
 * showCommentSavingLoading. Any other type of value fails with ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import io.reactivex.functions.Consumer;

/**
 * Consumer
 */
class OrderDisposableConsumerTwo implements Consumer {
    private final OrderCommonService orderService;

    public OrderDisposableConsumerTwo(OrderCommonService orderService) {
        this.orderService = orderService;
    }

    @Override
    public void accept(Object data) throws Exception {
        orderService.showCommentSavingLoading((io.reactivex.disposables.Disposable) data);
    }
}
