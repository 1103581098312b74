/*
 * RxJava error consumer that routes every Throwable it receives to the presenter's handleError.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo.mvp;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer<Throwable> {
    private final AbstractComboDialogPresenter presenter;

    public ErrorConsumer(AbstractComboDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable value) {
        presenter.handleError(value);
    }
}
