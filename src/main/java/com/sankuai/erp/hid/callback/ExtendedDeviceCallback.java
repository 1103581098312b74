/*
 * Single-method worker-thread listener for keyed device events that pass extended information
 * together with the originating device.
 */
package com.sankuai.erp.hid.callback;

import com.sankuai.erp.hid.annotation.WorkerThread;
import com.sankuai.erp.hid.bean.ExtendInfo;
import com.sankuai.erp.hid.bean.HIDevice;

@WorkerThread
public interface ExtendedDeviceCallback {

    void onDeviceEvent(String key, ExtendInfo extendInfo, HIDevice device);
}
