package com.sankuai.ng.common.hid;

/**
 * Scan callback that takes each HID event by onHidEvent; it is registered wherever a
 * ScanCallback2 is taken.
 */
public interface HidEventCallback extends ScanCallback2 {

    void onHidEvent(HidEvent event);

    @Override
    default void accept2(HidEvent event) {
        onHidEvent(event);
    }
}
