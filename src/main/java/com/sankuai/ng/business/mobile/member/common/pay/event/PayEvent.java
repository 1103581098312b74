/*
 * Bus event with no fields, so only its type is visible to subscribers.
 */
package com.sankuai.ng.business.mobile.member.common.pay.event;

import com.sankuai.ng.rxbus.BusEvent;

public class PayEvent implements BusEvent {

    public PayEvent() {
    }
}
