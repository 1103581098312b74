/*
 * Bus event carrying an optional name; the no-argument constructor leaves it null, so getName
 * callers must allow null.
 */
package com.sankuai.ng.business.shoppingcart.common.events.tea;

import com.sankuai.ng.rxbus.BusEvent;

public class TeaEvent implements BusEvent {
    private String name;

    public TeaEvent(String name) {
        this.name = name;
    }

    public TeaEvent() {
    }

    public String getName() {
        return this.name;
    }
}
