/*
 * Declares the HID input callbacks: reset, message and event handling.
 */
package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.common.hid.HidEvent;

public interface HidEventHandler {

    void reset();

    void onMessage(String message);

    boolean onEvent(HidEvent hidEvent);
}
