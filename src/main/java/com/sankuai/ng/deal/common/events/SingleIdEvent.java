/*
 * Bus event carrying one long id, fixed at construction and exposed read-only.
 */
package com.sankuai.ng.deal.common.events;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 携带单个id的事件
 */
public class SingleIdEvent implements BusEvent {
    private long eventId;

    public SingleIdEvent(long eventId) {
        this.eventId = eventId;
    }

    public long getEventId() {
        return eventId;
    }

}
