/*
 * Maps each Boolean through the static WaiterOrderDetailPresenter.mapGoodsRemoveConfirm, with the
 * held presenter as the first argument. The value returned becomes the stream's next item.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Function;

class ForwardBooleanMapper implements Function {
    private final WaiterOrderDetailPresenter presenter;

    public ForwardBooleanMapper(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object obj) {
        return WaiterOrderDetailPresenter.mapGoodsRemoveConfirm(this.presenter, (Boolean) obj);
    }
}
