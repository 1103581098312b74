package com.sankuai.ng.business.common.service.event;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * Posted on the RxBus when a screen that needs a login opens while no user is logged in, so the
 * account module can send the user back to the login page. It carries the time it was raised.
 */
public class LoginLostEvent implements BusEvent {

    private final long time = System.currentTimeMillis();

    public long getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "LoginLostEvent{time=" + time + "}";
    }
}
