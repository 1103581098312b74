/*
 * Listener for HidEvent objects, attached and detached with HidSdk.addScanListener and
 * removeScanListener.
 */
package com.sankuai.ng.common.hid;

public interface ScanEventListener {

    void onEvent(HidEvent event);
}
