package com.sankuai.ng.component.devicesdk.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 注册设备请求
 */
@Keep
public class RegisterDeviceRequestBean {

    /**
     * 设备序列号
     */
    private final String deviceSN;

    private final String os;

    /**
     * 设备状态
     */
    private final int status;

    /**
     * 设备唯一id
     */
    private final String unionId;

    private final String appName;

    private final String deviceName;

    public RegisterDeviceRequestBean(String deviceSN, String os, int status, String unionId,
                                     String appName, String deviceName) {
        this.deviceSN = deviceSN;
        this.os = os;
        this.status = status;
        this.unionId = unionId;
        this.appName = appName;
        this.deviceName = deviceName;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getOs() {
        return os;
    }

    public int getStatus() {
        return status;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getAppName() {
        return appName;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
