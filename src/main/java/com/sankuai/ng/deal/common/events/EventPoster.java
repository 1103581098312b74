/*
 * Static, stateless helper that forwards events to the shared RxBus instance.
 */
package com.sankuai.ng.deal.common.events;

import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.ng.rxbus.RxBus;

public final class EventPoster {

    private EventPoster() {

    }

    public static void post(BusEvent event) {
        RxBus.getInstance().post(event);
    }

    /**
     * Wraps the type in an OpResultEvent whose other fields all stay at builder defaults, which
     * are null or false.
     */
    public static void post(EventTypeEnum eventType) {
        RxBus.getInstance().post(new OpResultEvent.Builder2().withEventType(eventType).build());
    }
}
