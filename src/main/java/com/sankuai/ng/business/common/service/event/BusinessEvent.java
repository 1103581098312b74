package com.sankuai.ng.business.common.service.event;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * Posted on the bus when the connection to the local server comes up or goes down.
 */
public class BusinessEvent implements BusEvent {

    private final boolean connected;

    public BusinessEvent(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
