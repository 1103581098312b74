/*
 * Event pairing an order id with a finished-checkout flag; orderId stays null and the flag stays
 * false until their setters run, and both fields are package-private.
 */
package com.sankuai.erp.platform.component.eventbus.event;

import com.sankuai.erp.platform.component.net.base.NoProGuard;

@NoProGuard
public class SnackCheckoutEvent {
    boolean finishCheckout;
    String orderId;

    public boolean isFinishCheckout() {
        return this.finishCheckout;
    }

    public void setFinishCheckout(boolean finishCheckout) {
        this.finishCheckout = finishCheckout;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
