/*
 * Bus event holding one long value which, unlike IdEvent's final id, setValue can replace after
 * construction.
 */
package com.sankuai.ng.business.shoppingcart.common.events;

import com.sankuai.ng.rxbus.BusEvent;

public class LongEvent implements BusEvent {
    private long value;

    public LongEvent(long id) {
        this.value = id;
    }

    public long getValue() {
        return this.value;
    }

    public void setValue(long discount) {
        this.value = discount;
    }
}
