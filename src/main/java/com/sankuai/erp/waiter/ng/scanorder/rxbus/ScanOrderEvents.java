package com.sankuai.erp.waiter.ng.scanorder.rxbus;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * Scan-order events posted on RxBus.
 */
public final class ScanOrderEvents {
    private ScanOrderEvents() {
    }

    /** The waiter changed the tables he manages; the message queue already has the new ids. */
    public static class TablesChangedEvent implements BusEvent {
    }
}
