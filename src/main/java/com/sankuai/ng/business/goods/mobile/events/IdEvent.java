/*
 * A bus event that carries a single long value.
 */
package com.sankuai.ng.business.goods.mobile.events;

import com.sankuai.ng.rxbus.BusEvent;

public class IdEvent implements BusEvent {

    public long value;

    public IdEvent(long _value) {
        value = _value;
    }

}
