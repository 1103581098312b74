/*
 * Adds a device event variant that also carries ExtendInfo; onDeviceEvent is redeclared unchanged,
 * so implementers still provide it and onDeviceAttached.
 */
package com.sankuai.erp.hid.callback;

import com.sankuai.erp.hid.annotation.WorkerThread;
import com.sankuai.erp.hid.bean.ExtendInfo;
import com.sankuai.erp.hid.bean.HIDevice;

@WorkerThread
public interface DeviceExtendCallback extends DeviceEventCallback {

    @Override
    void onDeviceEvent(String eventKey, HIDevice hiDevice);

    void onDeviceExtendEvent(String eventKey, HIDevice hiDevice, ExtendInfo extendInfo);
}
