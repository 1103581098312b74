/*
 * Bus event carrying a single text message in a final public field set by the constructor.
 */
package com.sankuai.ng.business.mobile.member.common.pay.event;

import com.sankuai.ng.rxbus.BusEvent;

@Deprecated
public class PayMessageEvent implements BusEvent {

    public final String message;

    public PayMessageEvent(String message) {
        this.message = message;
    }

}
