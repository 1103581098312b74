/*
 * Carries one mutable int as a BusEvent; the public field is read and written directly.
 */
package com.sankuai.ng.business.order.utils;

import com.sankuai.ng.rxbus.BusEvent;

public class IntValueHolder implements BusEvent {

    public IntValueHolder(int value) {
        this.value = value;
    }

    public int value;
}
