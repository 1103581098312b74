/*
 * RxJava consumer that passes the Boolean answer of a transfer confirmation to
 * presenter.onTransferConfirmed, together with the flag, list and MoreActionItem captured at
 * construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;

import java.util.List;

import io.reactivex.functions.Consumer;

class OptionBooleanConsumer implements Consumer {
    private final WaiterOrderDetailPresenter presenter;
    private final boolean flag;
    /**
     * Stored by reference, so changes made to the list before the answer arrives are seen by
     * onTransferConfirmed.
     */
    private final List list;
    private final MoreActionItem actionItem;

    public OptionBooleanConsumer(WaiterOrderDetailPresenter presenter, boolean flag, List list, MoreActionItem actionItem) {
        this.presenter = presenter;
        this.flag = flag;
        this.list = list;
        this.actionItem = actionItem;
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.presenter.onTransferConfirmed(this.flag, this.list, this.actionItem, (Boolean) obj);
    }
}
