package com.sankuai.ng.component.devicesdk.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 心跳请求
 */
@Keep
public class HeartBeatRequestBean {

    /**
     * 设备编号
     */
    private int deviceId;

    /**
     * 系统appCode
     */
    private int appCode;

    /**
     * true for the first ping after a failed one
     */
    private boolean recover;

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getAppCode() {
        return appCode;
    }

    public void setAppCode(int appCode) {
        this.appCode = appCode;
    }

    public boolean isRecover() {
        return recover;
    }

    public void setRecover(boolean recover) {
        this.recover = recover;
    }
}
