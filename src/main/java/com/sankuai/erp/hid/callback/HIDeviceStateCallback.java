/*
 * Reports a device's attach and detach along with open and close transitions.
 */
package com.sankuai.erp.hid.callback;

import com.sankuai.erp.hid.bean.HIDevice;

/**
 * 扫码枪动作回调
 */
public interface HIDeviceStateCallback {

    void onAttach(HIDevice hiDevice);

    void onDetach(HIDevice hiDevice);

    void onOpen();

    void onClose();
}
