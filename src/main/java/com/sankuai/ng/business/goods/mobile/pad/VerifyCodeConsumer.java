/*
 * Casts the value from the offline verify-code dialog to Boolean and calls saveOrder with it;
 * false skips the save.
 */
package com.sankuai.ng.business.goods.mobile.pad;

import io.reactivex.functions.Consumer;

class VerifyCodeConsumer implements Consumer {
    private final PadGoodsMenuPresenter presenter;

    public VerifyCodeConsumer(PadGoodsMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        this.presenter.saveOrder((Boolean) o);
    }
}
