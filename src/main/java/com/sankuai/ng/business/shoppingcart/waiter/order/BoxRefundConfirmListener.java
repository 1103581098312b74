/*
 * Confirmation callback for the box refund dialog that hands the goods item and list captured at
 * construction back to the activity's presenter, which shows that item's options.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order;

import com.sankuai.ng.business.shoppingcart.waiter.order.dialog.box.GoodsBoxRefundsDialog;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

/**
 * Both values are stored up front because onConfirm receives no arguments.
 */
class BoxRefundConfirmListener implements GoodsBoxRefundsDialog.ConfirmListener {
    private final OrderDetailActivity activity;
    private final IGoods goods;
    private final List list;

    public BoxRefundConfirmListener(OrderDetailActivity activity, IGoods goods, List list) {
        this.activity = activity;
        this.goods = goods;
        this.list = list;
    }

    @Override
    public void onConfirm() {
        this.activity.orderPresenter().showGoodsOptions(this.goods, this.list);
    }
}
