package com.sankuai.erp.waiter.ng.scanorder.rxbus;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * App-wide events posted on RxBus. The main screen subscribes to ScanOrderEvent and tells the
 * subtypes apart: a software update was found, or the app must exit.
 */
public final class AppEvents {
    private AppEvents() {
    }

    public static class ScanOrderEvent implements BusEvent {
    }

    /** An update of the app is available; the drawer shows the update entry. */
    public static class SoftwareUpdateEvent extends ScanOrderEvent {
    }

    /** The app must close (e.g. the device was unbound elsewhere). */
    public static class ExitEvent extends ScanOrderEvent {
    }
}
