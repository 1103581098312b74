/*
 * Receives ComDetector's outcome: a 1-based callback count with the device total, a matching
 * device, or a failure reason.
 */
package com.sankuai.erp.hid;

import com.sankuai.peripheral.manage.Device;
import com.sankuai.peripheral.manage.DetectResult;

public interface DetectCallback {
    void onProgress(int index, Device device, int total);


    void onFound(Device device, DetectResult detectResult);

    void onFailed(String msg);

}
