/*
 * Callback with a single no-argument method that signals an on-account charge has been settled.
 */
package com.sankuai.ng.business.order.common.onaccount;

/**
 * 挂账回调
 *
 */
public interface OnAccountCallback {

    void onAccountSettled();
}
