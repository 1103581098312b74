/*
 * Carries device-info sync settings: whether heartbeat is on, its delay and a dxMappingId string,
 * each with a plain getter and setter. When unset, the flag is false, the delay 0 and the ID null.
 */
package com.sankuai.ng.component.devicesdk.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 适用于设备信息联动
 */
@Keep
public class SyncDeviceInfoResponseBean {

    /**
     * 是否开启心跳
     */
    private boolean heartbeat;

    /**
     * 心跳周期
     */
    private int delay;

    private String dxMappingId;

    public boolean isHeartbeat() {
        return heartbeat;
    }

    public void setHeartbeat(boolean heartbeat) {
        this.heartbeat = heartbeat;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public String getDxMappingId() {
        return dxMappingId;
    }

    public void setDxMappingId(String dxMappingId) {
        this.dxMappingId = dxMappingId;
    }
}
