package com.sankuai.ng.business.callnumber.setting.hardware;

/**
 * 叫号取餐屏（TV）设备
 */
public class CfnTvDeviceItem {

    private String name;
    private String ip;
    private boolean connected;

    public CfnTvDeviceItem() {
    }

    public CfnTvDeviceItem(String name, String ip, boolean connected) {
        this.name = name;
        this.ip = ip;
        this.connected = connected;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }

    public boolean isConnected() {
        return connected;
    }

    @Override
    public String toString() {
        return "CfnTvDeviceItem{name=" + name + ", ip=" + ip + ", connected=" + connected + "}";
    }
}
