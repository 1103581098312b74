/*
 * RxJava consumer for a table switch: each emitted TableTO is passed to
 * presenter.onSwitchTableSuccess with the MoreActionItem captured when the stream was built, so
 * the handler receives the option chosen at setup.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;

import io.reactivex.functions.Consumer;

class TableConsumer implements Consumer {
    private final WaiterOrderDetailPresenter presenter;
    private final MoreActionItem actionItem;

    public TableConsumer(WaiterOrderDetailPresenter presenter, MoreActionItem actionItem) {
        this.presenter = presenter;
        this.actionItem = actionItem;
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.presenter.onSwitchTableSuccess(this.actionItem, (TableTO) obj);
    }
}
