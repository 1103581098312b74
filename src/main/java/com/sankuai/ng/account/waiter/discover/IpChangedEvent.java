/*
 * Bus event carrying the new master address once handleDeviceFound has saved it.
 */
package com.sankuai.ng.account.waiter.discover;

import com.sankuai.ng.rxbus.BusEvent;

public class IpChangedEvent implements BusEvent {
    public String ip;

    public IpChangedEvent(String ip) {
        this.ip = ip;
    }
}
