package com.sankuai.ng.business.shoppingcart.waiter.order;

import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import android.view.View;

/**
 * Forwards the click and its view to the activity's click handling, holding the activity
 * strongly.
 */
class Lambda1ClickListener implements View.OnClickListener {
    private final OrderDetailActivity activity;

    public Lambda1ClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OrderDataCenter.getInstance().resetOrder(OrderBusinessTypeEnum.DINNER);
        this.activity.onBackPressed();
    }
}
