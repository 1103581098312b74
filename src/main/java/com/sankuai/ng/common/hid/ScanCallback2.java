/*
 * Receives each scan result as an HidEvent; it is registered through HidSdk or HidManager.
 */
package com.sankuai.ng.common.hid;

public interface ScanCallback2 {
    void accept2(HidEvent event);
}
