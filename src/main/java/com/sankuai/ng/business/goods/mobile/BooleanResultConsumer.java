/*
 * Adapts an untyped RxJava Consumer into a presenter callback, casting each emitted value to
 * Boolean and passing it to onOrderCheckResult.
 */
package com.sankuai.ng.business.goods.mobile;

import io.reactivex.functions.Consumer;

class BooleanResultConsumer implements Consumer {

    private final BaseGoodsMenuPresenter presenter;

    public BooleanResultConsumer(BaseGoodsMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object aBoolean) throws Exception {
        presenter.onOrderCheckResult((Boolean) aBoolean);
    }
}
