/*
 * Receives connection changes for the device service; AndroidUsbDeviceManager calls these after
 * each connect or disconnect.
 */
package com.sankuai.erp.device;

import com.sankuai.erp.device.annotation.UIThread;

public interface DeviceCallback {

    /**
     * 连接建立成功
     */
    @UIThread
    void onConnected();

    /**
     * 连接断开
     */
    @UIThread
    void onDisconnected();

}
