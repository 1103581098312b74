/*
 * Click handler that opens the member detail screen for the id captured at construction. When the
 * current order is a banquet it shows a toast pointing to the cashier device instead and opens
 * nothing.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import android.view.View;

class TimedClickListener implements View.OnClickListener {
    private final OrderDetailActivity activity;
    private final long id;

    public TimedClickListener(OrderDetailActivity activity, long id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        // 宴会禁止进入会员详情
        Order order = OrderDataCenter.getInstance().getOrder();
        // The order is read at click time, and the code expects both the order and its base to be
        // non-null here.
        if (order.getBase().isBanquet()) {
            com.sankuai.ng.commonutils.ToastUtils.show("宴会桌台请到收银机操作");
            return;
        }
        this.activity.jumpToMemberDetail(this.id);
    }
}
