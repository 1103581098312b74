/*
 * Bus event holding one mutable int count, set at construction and changeable through the setter,
 * shaped like the other count event.
 */
package com.sankuai.ng.waiter.business.ordertaking.common.event;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * Description : 待接单数量
 *
 */
public class ToCountEvent implements BusEvent {

    private int value;

    public ToCountEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
