package com.sankuai.ng.business.common.service.event;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * Posted on the RxBus when the connection to the local server (push channel or LS request) is
 * lost; the account module subscribes to it to reconnect. It carries the time it was raised.
 */
public class DisconnectEvent implements BusEvent {

    private final long time = System.currentTimeMillis();

    public long getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "DisconnectEvent{time=" + time + "}";
    }
}
