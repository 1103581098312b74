/*
 * Bus event carrying one mutable int count; the constructor sets it, and the setter lets a holder
 * overwrite it afterwards.
 */
package com.sankuai.ng.waiter.business.ordertaking.common.event;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * Description : 订单已接单数量
 *
 */
public class OdcedCountEvent implements BusEvent {

    private int value;

    public OdcedCountEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
