package com.sankuai.peripheral.manage;

import java.util.HashMap;
import java.util.Map;

/**
 * 设备占用表：一个设备名同时只有一个占用凭证
 */
public class ExclusiveManager {

    private final Map<String, Exclusive> exclusives = new HashMap<>();

    public synchronized Map<String, Exclusive> getAllExclusives() {
        return new HashMap<>(exclusives);
    }

    public synchronized Exclusive getExclusive(String deviceName) {
        return exclusives.get(deviceName);
    }

    /**
     * 占用设备；已被其他凭证占用时失败，同一凭证重复占用成功
     */
    public synchronized boolean tryAcquire(String deviceName, Exclusive exclusive) {
        Exclusive current = exclusives.get(deviceName);
        if (current != null && current != exclusive) {
            return false;
        }
        exclusives.put(deviceName, exclusive);
        return true;
    }

    public synchronized void release(String deviceName) {
        exclusives.remove(deviceName);
    }
}
