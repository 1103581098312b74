package com.sankuai.peripheral.manage;

/**
 * 设备占用凭证：谁（设备类型、占用方、来源）在使用某个设备。
 * 被锁定的凭证不再等待设备识别结束。
 */
public class Exclusive {

    public final String deviceType;
    public final String owner;
    public final String source;

    private volatile boolean locked;

    public Exclusive(String deviceType, String owner, String source) {
        this.deviceType = deviceType;
        this.owner = owner;
        this.source = source;
    }

    public boolean isLocked() {
        return locked;
    }

    public void lock() {
        locked = true;
    }

    @Override
    public String toString() {
        return "Exclusive{deviceType='" + deviceType + "', owner='" + owner + "', source='" + source
                + "', locked=" + locked + '}';
    }
}
