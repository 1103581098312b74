/*
 * Listener for raw device attach, detach, connect and disconnect, each passing the affected
 * RawDevice.
 */
package com.sankuai.erp.hid.callback;

import com.sankuai.erp.hid.bean.RawDevice;

public interface RawDeviceCallback {
    void onAttach(RawDevice rawDevice);

    void onDetach(RawDevice rawDevice);

    void onConnect(RawDevice rawDevice);

    void onDisconnect(RawDevice rawDevice);
}
