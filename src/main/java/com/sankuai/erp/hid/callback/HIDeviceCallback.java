/*
 * Listener for device attachment and for keyed device events that include extended information.
 */
package com.sankuai.erp.hid.callback;

import com.sankuai.erp.hid.bean.ExtendInfo;
import com.sankuai.erp.hid.bean.HIDevice;

public interface HIDeviceCallback {

    void onDeviceAttached(HIDevice hiDevice);

    void onDeviceEvent(String key, HIDevice hiDevice, ExtendInfo extendInfo);
}
