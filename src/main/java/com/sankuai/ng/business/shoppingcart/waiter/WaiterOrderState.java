/*
 * Plain mutable holder for a waiter order update: whether it was updated, the
 * UpdateDinnerOrderResp received, and a count. It has no logic and no synchronization, so sharing
 * an instance across threads needs outside locking.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import com.sankuai.sjst.rms.ls.order.to.UpdateDinnerOrderResp;

public class WaiterOrderState {

    private boolean updated;
    private UpdateDinnerOrderResp resp;

    private int count;

    public boolean isUpdated() {
        return updated;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    public UpdateDinnerOrderResp getResp() {
        return resp;
    }

    public void setResp(UpdateDinnerOrderResp resp) {
        this.resp = resp;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
