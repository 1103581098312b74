package com.sankuai.ng.component.devicesdk.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 注册设备返回
 */
@Keep
public class RegisterDeviceResponseBean {

    /**
     * 云端分配的设备编号
     */
    private int deviceId;

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }
}
