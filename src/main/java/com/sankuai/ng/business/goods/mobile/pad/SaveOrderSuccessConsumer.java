/*
 * Success callback for saveOrder: casts each value to Boolean and calls onSaveOrderSuccess, which
 * notifies the view only when the value is true.
 */
package com.sankuai.ng.business.goods.mobile.pad;

import io.reactivex.functions.Consumer;

class SaveOrderSuccessConsumer implements Consumer {
    private final PadGoodsMenuPresenter presenter;

    public SaveOrderSuccessConsumer(PadGoodsMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        presenter.onSaveOrderSuccess((Boolean) o);
    }
}
