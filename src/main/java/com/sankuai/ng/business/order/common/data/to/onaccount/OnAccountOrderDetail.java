/*
 * Extends the in-store order detail with a public local id and a list of on-account sub-orders,
 * stored as handed in, so the getter returns null until the setter runs.
 */
package com.sankuai.ng.business.order.common.data.to.onaccount;

import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;

import java.util.List;

public class OnAccountOrderDetail extends OrderInStoreDetail {

    public String localId;

    private List<OnAccountSubOrder> mOnAccountSubOrders;

    public List<OnAccountSubOrder> getOnAccountSubOrders() {
        return mOnAccountSubOrders;
    }

    public void setOnAccountSubOrders(List<OnAccountSubOrder> mOnAccountSubOrders) {
        this.mOnAccountSubOrders = mOnAccountSubOrders;
    }
}
