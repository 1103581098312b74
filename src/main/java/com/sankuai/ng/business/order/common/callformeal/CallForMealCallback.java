/*
 * Listener for a meal call being made, finished or cancelled.
 */
package com.sankuai.ng.business.order.common.callformeal;

/**
 * @Description 叫号回调接口
 */
public interface CallForMealCallback {
    void onCalled();

    void onCallFinished();

    void onCallCancelled();
}
