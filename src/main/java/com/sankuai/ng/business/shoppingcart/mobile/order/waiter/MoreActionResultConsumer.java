/*
 * RxJava Boolean consumer that passes the more-action item fixed at construction, together with
 * each Boolean it receives, to the presenter's onBatchOptionDone, so one instance serves one item.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;

import io.reactivex.functions.Consumer;

class MoreActionResultConsumer implements Consumer<Boolean> {

    private final WaiterOrderDetailPresenter presenter;
    private final MoreActionItem moreActionPopup;

    public MoreActionResultConsumer(WaiterOrderDetailPresenter presenter, MoreActionItem moreActionPopup) {
        this.presenter = presenter;
        this.moreActionPopup = moreActionPopup;
    }

    @Override
    public void accept(Boolean hasDiscountOrScope4Goods) throws Exception {
        presenter.onBatchOptionDone(moreActionPopup, hasDiscountOrScope4Goods);
    }
}
