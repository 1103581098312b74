/*
 * Worker-thread listener for keyed device events and for device attachment, both carrying the
 * affected HIDevice.
 */
package com.sankuai.erp.hid.callback;

import com.sankuai.erp.hid.annotation.WorkerThread;
import com.sankuai.erp.hid.bean.HIDevice;

@WorkerThread
public interface DeviceEventCallback {

    void onDeviceEvent(String eventKey, HIDevice hiDevice);

    void onDeviceAttached(HIDevice hiDevice);
}
