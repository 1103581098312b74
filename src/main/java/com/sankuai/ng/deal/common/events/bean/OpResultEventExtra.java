/*
 * Carries extra data on an operation-result event: a flag marking whether the notification came
 * from the checkout page.
 */
package com.sankuai.ng.deal.common.events.bean;

public final class OpResultEventExtra {

    /**
     * 是否是从买单页面发出的的通知事件
     * */
    private boolean isFromCheckout;

    public boolean isFromCheckout() {
        return isFromCheckout;
    }

    public void setFromCheckout(boolean isFromCheckout) {
        this.isFromCheckout = isFromCheckout;
    }
}
