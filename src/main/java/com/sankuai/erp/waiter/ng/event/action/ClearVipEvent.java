package com.sankuai.erp.waiter.ng.event.action;

import com.sankuai.erp.waiter.ng.member.api.bean.to.SimpleCardDTO;
import com.sankuai.ng.rxbus.BusEvent;

/**
 * The member was taken off an order (logout or card switch): screens showing that order reload it.
 * card is the member card to show afterwards, or null when none.
 */
public class ClearVipEvent implements BusEvent {

    public final String orderId;

    private final SimpleCardDTO card;

    public ClearVipEvent(String orderId, SimpleCardDTO card) {
        this.orderId = orderId;
        this.card = card;
    }

    public SimpleCardDTO getCard() {
        return card;
    }
}
