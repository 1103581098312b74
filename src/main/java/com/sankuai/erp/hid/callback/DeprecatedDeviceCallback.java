/*
 * Deprecated device event listener receiving an event key plus extended information.
 */
package com.sankuai.erp.hid.callback;

import com.sankuai.erp.hid.bean.ExtendInfo;

@Deprecated
public interface DeprecatedDeviceCallback {

    void onDeviceEvent(String key, ExtendInfo extendInfo);
}
