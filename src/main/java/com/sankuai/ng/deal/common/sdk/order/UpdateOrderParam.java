package com.sankuai.ng.deal.common.sdk.order;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

/**
 * One order submit: the order to save, whether the saved order replaces the local one, whether
 * the snapshot is refreshed, whether campaigns are matched after the calculation, and whether
 * matching may enable campaigns (on by default).
 */
public class UpdateOrderParam {
    public final Order order;
    public final boolean useOrderResult;
    public final boolean refreshSnapshot;
    public final boolean needMatch;
    public boolean enabled = true;

    public UpdateOrderParam(Order order, boolean useOrderResult, boolean refreshSnapshot, boolean needMatch) {
        this.order = order;
        this.useOrderResult = useOrderResult;
        this.refreshSnapshot = refreshSnapshot;
        this.needMatch = needMatch;
    }
}
