/*
 * RxJava 1 Action1 that passes the captured table component and each emitted Boolean to the
 * presenter's onMergeSubmitted. Like the lock and unlock actions, it cannot stand where an
 * io.reactivex consumer is expected.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.sankuai.ng.business.table.common.ITableComponentWaiter;

class MergeSubmittedAction implements rx.functions.Action1 {
    private final ShoppingCartOpsPresenter arg$presenter;
    private final ITableComponentWaiter arg$tableComponent;

    public MergeSubmittedAction(ShoppingCartOpsPresenter presenter, ITableComponentWaiter tableComponent) {
        this.arg$presenter = presenter;
        this.arg$tableComponent = tableComponent;
    }

    @Override
    public void call(Object value) {
        this.arg$presenter.onMergeSubmitted(this.arg$tableComponent, (Boolean) value);
    }
}
