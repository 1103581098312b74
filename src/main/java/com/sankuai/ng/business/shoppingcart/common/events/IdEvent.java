/*
 * Bus event carrying one long id that is fixed at construction because the field is final.
 */
package com.sankuai.ng.business.shoppingcart.common.events;

import com.sankuai.ng.rxbus.BusEvent;

public class IdEvent implements BusEvent {
    public final long id;

    public IdEvent(long id) {
        this.id = id;
    }
}
