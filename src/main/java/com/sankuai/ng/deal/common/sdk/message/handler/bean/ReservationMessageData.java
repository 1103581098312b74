/*
 * Carries a reservation-order socket message as three public fields: an order id, a time and an
 * added flag, with no logic.
 */
package com.sankuai.ng.deal.common.sdk.message.handler.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * ReservationMessageData-Socket预订单消息体
 */
@Keep
public class ReservationMessageData {

    public String orderId;

    public long time;

    public boolean isAdded;

}
