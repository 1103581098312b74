/*
 * Pairs a test, accept2, on an HidEvent with a handle step; HidSdk.addKeyEventFilter registers
 * instances.
 */
package com.sankuai.ng.common.hid;

public interface KeyEventFilter {

    boolean accept2(HidEvent event);

    void handle(HidEvent event);
}
