/*
 * Error callback for saveOrder: casts the value it receives to Throwable and passes it to
 * onSaveOrderError, which logs it and notifies the view.
 */
package com.sankuai.ng.business.goods.mobile.pad;

import io.reactivex.functions.Consumer;

class SaveOrderErrorConsumer implements Consumer {
    private final PadGoodsMenuPresenter presenter;

    public SaveOrderErrorConsumer(PadGoodsMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        this.presenter.onSaveOrderError((Throwable) o);
    }
}
