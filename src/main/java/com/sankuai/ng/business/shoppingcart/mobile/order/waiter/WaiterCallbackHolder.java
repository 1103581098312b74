/*
 * Links holders into a chain: the base notifyCallback forwards to the next holder and stops
 * silently at one with no callback set.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

/**
 * 订单管理回调持有者
 */
abstract class WaiterCallbackHolder {
    private WaiterCallbackHolder callback;

    public void setCallback(WaiterCallbackHolder callback) {
        this.callback = callback;
    }

    protected void notifyCallback(){
        if(callback == null){
            return;
        }
        callback.notifyCallback();
    }

}
