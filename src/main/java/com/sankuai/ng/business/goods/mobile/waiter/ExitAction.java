/*
 * RxJava action that, when run, makes the presenter leave through doExitWithoutSave; it holds
 * nothing beyond the presenter reference.
 */
package com.sankuai.ng.business.goods.mobile.waiter;

import io.reactivex.functions.Action;

class ExitAction implements Action {
    private final WaiterGoodsMenuPresenter presenter;

    public ExitAction(WaiterGoodsMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        this.presenter.doExitWithoutSave();
    }
}
