/*
 * Final event with an optional message read through getMsg; the message is null when built without
 * an argument.
 */
package com.sankuai.ng.common.network.event;

public final class QuotaNotPurchasedEvent extends BaseBusinessExceptionEvent {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public QuotaNotPurchasedEvent() {
    }

    public QuotaNotPurchasedEvent(String msg) {
        this.msg = msg;
    }
}
