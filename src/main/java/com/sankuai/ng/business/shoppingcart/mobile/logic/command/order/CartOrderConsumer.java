/*
 * Adapts an OrderPresenter to an RxJava Consumer, so each Boolean a stream emits goes to the
 * presenter's handleResult.
 */
package com.sankuai.ng.business.shoppingcart.mobile.logic.command.order;

import io.reactivex.functions.Consumer;

/**
 * @description: 将结果交给 OrderPresenter 处理
 */
class CartOrderConsumer implements Consumer<Boolean> {

    private final OrderPresenter presenter;

    public CartOrderConsumer(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Boolean result) throws Exception {
        presenter.handleResult(result);
    }
}
