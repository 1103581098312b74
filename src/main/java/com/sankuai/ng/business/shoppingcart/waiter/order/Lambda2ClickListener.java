package com.sankuai.ng.business.shoppingcart.waiter.order;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import android.view.View;

/**
 * Forwards the click and its view to the activity's click handling, holding the activity
 * strongly.
 */
class Lambda2ClickListener implements View.OnClickListener {
    private final OrderDetailActivity activity;

    public Lambda2ClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (tag instanceof IGoods) {
            this.activity.orderPresenter().onGoodsOptionClick(view, (IGoods) tag);
        }
    }
}
