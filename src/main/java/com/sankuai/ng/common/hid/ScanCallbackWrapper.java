/*
 * Adapter that sits in front of a DeviceExtendCallback given at construction, so the wrapped
 * callback receives only extended device events together with their ExtendInfo.
 */
package com.sankuai.ng.common.hid;

import com.sankuai.erp.hid.bean.ExtendInfo;
import com.sankuai.erp.hid.bean.HIDevice;
import com.sankuai.erp.hid.callback.DeviceExtendCallback;
import com.sankuai.ng.common.log.LogHelper;

/**
 * Only onDeviceExtendEvent reaches the delegate. Attach notifications are logged and
 * dropped, and events without ExtendInfo are ignored.
 */
public class ScanCallbackWrapper implements DeviceExtendCallback {

    private DeviceExtendCallback delegate;

    public ScanCallbackWrapper(DeviceExtendCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onDeviceAttached(HIDevice hiDevice) {
        LogHelper.debug("忽略全局扫码的onScanStart回调");
    }

    @Override
    public void onDeviceEvent(String eventName, HIDevice hiDevice) {

    }

    @Override
    public void onDeviceExtendEvent(String eventName, HIDevice hiDevice, ExtendInfo extendInfo) {
        // Arguments are passed on unchanged; the delegate must be non-null, because nothing checks
        // it before this call.
        delegate.onDeviceExtendEvent(eventName, hiDevice, extendInfo);
    }
}
