/*
 * Wraps a retreat-finish callback so that, when a goods retreat finishes, control goes to the
 * enclosing object's onRetreatFinished together with the wrapped callback and the resulting order,
 * instead of calling the wrapped callback directly.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import com.sankuai.ng.business.discount.common.bean.CampaignGoodsRetreatParams;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

class RetreatFinishCallbackAdapter implements CampaignGoodsRetreatParams.OnRetreatFinishCallback {
    private final CampaignSelectDialog$6 outer;
    private final CampaignGoodsRetreatParams.OnRetreatFinishCallback callback;

    public RetreatFinishCallbackAdapter(CampaignSelectDialog$6 outer, CampaignGoodsRetreatParams.OnRetreatFinishCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void onRetreatFinish(Order order) {
        outer.onRetreatFinished(callback, order);
    }
}
