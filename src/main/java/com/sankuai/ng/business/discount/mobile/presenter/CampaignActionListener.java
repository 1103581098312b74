/*
 * Callback through which a campaign dialog reports a changed order or its dismissal.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

public interface CampaignActionListener {
    void onOrderChanged(Order order);

    void onDismiss();
}
