/*
 * Bus event that reports a gift card verification and whether the order should be reloaded
 * afterwards. The flag is fixed at construction and defaults to false. toString reports it for
 * logging.
 */
package com.sankuai.ng.member.verification.sdk.event.eventbean;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.rxbus.BusEvent;

@Keep
public class GiftCardVerifyEvent implements BusEvent {
    private static final String TAG = "GiftCardVerifyEvent";

    /**
     * 是否需要重新加载订单
     */
    private boolean shouldReloadOrder = false;

    @Override
    public String toString() {
        return "GiftCardVerifyEvent(shouldReloadOrder=" + isShouldReloadOrder() + ")";
    }

    /**
     * Leaves shouldReloadOrder at its default of false.
     */
    public GiftCardVerifyEvent() {
    }

    public GiftCardVerifyEvent(boolean shouldReloadOrder) {
        this.shouldReloadOrder = shouldReloadOrder;
    }

    public boolean isShouldReloadOrder() {
        return shouldReloadOrder;
    }
}
