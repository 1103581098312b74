/*
 * Number input result callback that passes the entered value to the presenter as the new weight of
 * the goods item captured at construction; the text and weight unit arguments are not used.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order;

import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class Lambda14ResultListener implements NumberInputDialog.ResultListener {
    private final OrderDetailActivity activity;
    private final IGoods goods;

    public Lambda14ResultListener(OrderDetailActivity activity, IGoods goods) {
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public void onResult(double value, String text, double weightUnit) {
        this.activity.orderPresenter().updateGoodsWeight(this.goods, value);
    }
}
