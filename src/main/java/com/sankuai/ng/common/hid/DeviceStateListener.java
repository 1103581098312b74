/*
 * Callback for a device of a given HidDeviceType changing state; opened tells whether it is now
 * open.
 */
package com.sankuai.ng.common.hid;

public interface DeviceStateListener {

    void onDeviceStateChanged(HidDeviceType deviceType, boolean opened);

}
