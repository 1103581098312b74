package com.sankuai.ng.deal.common.sdk.message.handler.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * Payload of a C-scan-B pay result message (parsed from the message data JSON): the order the
 * customer has paid.
 */
@Keep
public class CSBMessageBean {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
