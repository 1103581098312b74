/*
 * Casts each value it receives to Boolean and passes it to the presenter's onOrderCheckResult,
 * which ends the exit check started by refreshGoodsList.
 */
package com.sankuai.ng.business.goods.mobile.pad;

import io.reactivex.functions.Consumer;

class ExitConfirmConsumer implements Consumer {
    private final PadGoodsMenuPresenter presenter;

    public ExitConfirmConsumer(PadGoodsMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        this.presenter.onOrderCheckResult((Boolean) o);
    }
}
