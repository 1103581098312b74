/*
 * Mutable event carrying a view id and two checkout flags through getters and setters; both flags
 * start false and viewId starts at 0 until set.
 */
package com.sankuai.erp.platform.component.eventbus.event;

import com.sankuai.erp.platform.component.net.base.NoProGuard;

@NoProGuard
public class CheckoutFuckSyncEvent {
    private boolean canCheckout;
    private boolean doCheckout;
    private int viewId;

    public int getViewId() {
        return this.viewId;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public boolean isCanCheckout() {
        return this.canCheckout;
    }

    public void setCanCheckout(boolean canCheckout) {
        this.canCheckout = canCheckout;
    }

    public boolean isDoCheckout() {
        return this.doCheckout;
    }

    public void setDoCheckout(boolean doCheckout) {
        this.doCheckout = doCheckout;
    }
}
