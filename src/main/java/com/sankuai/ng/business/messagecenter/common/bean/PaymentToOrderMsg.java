/*
 * Payload tying a payment message to an order id and type, with its text.
 */
package com.sankuai.ng.business.messagecenter.common.bean;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class PaymentToOrderMsg {
    public String messageId;
    public String orderId;
    public int orderType;
    public String title;
    public String content;
}
