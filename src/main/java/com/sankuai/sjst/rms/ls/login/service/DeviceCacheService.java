/*
 * Keeps an in-memory record of device login information, grouped by account id and then by device
 * type, with at most one entry per pair. Callers load an account with add, read it with get, test
 * it with isInit and drop it with reset. Because the map is static, every caller in the process
 * shares the same state.
 */
package com.sankuai.sjst.rms.ls.login.service;

import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.login.domain.DeviceLoginInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;

/**
 * 设备缓存 所有设备返回取Map
 * Map<Integer, Map<Integer, DeviceLoginInfo>>  accountId<deviceType,DeviceLoginInfo>
 *
 */
public class DeviceCacheService {

    /**
     * 设备类型缓存 Map<Integer, Map<Integer, DeviceLoginInfo>>  accountId<deviceType,DeviceLoginInfo>
     */
    private static Map<Integer, Map<Integer, DeviceLoginInfo>> accountDeviceTypeMap = new HashMap<>();

    /**
     * 添加一条
     *
     * @param deviceLoginInfo
     */
    private static void add(DeviceLoginInfo deviceLoginInfo) {
        if (Objects.isNull(accountDeviceTypeMap.get(deviceLoginInfo.getAccountId()))) {
            accountDeviceTypeMap.put(deviceLoginInfo.getAccountId(), new HashMap<>());
        }
        // A second entry with the same account and device type overwrites the first one.
        accountDeviceTypeMap.get(deviceLoginInfo.getAccountId()).put(deviceLoginInfo.getDeviceType(), deviceLoginInfo);
    }

    /**
     * 添加同一个account的多个设备信息
     *
     * @param accountId
     * @param deviceLoginInfos
     */
    public static void add(Integer accountId, List<DeviceLoginInfo> deviceLoginInfos) {
        // The account's inner map is created even for a null or empty list, so isInit is true
        // afterwards; each entry is then filed under its own getAccountId(), not under this
        // argument.
        if (Objects.isNull(accountDeviceTypeMap.get(accountId))) {
            accountDeviceTypeMap.put(accountId, new HashMap<>());
        }
        if (CollectionUtils.isEmpty(deviceLoginInfos)) {
            return;
        }
        for (DeviceLoginInfo deviceLoginInfo : deviceLoginInfos) {
            add(deviceLoginInfo);
        }

    }

    /**
     * 获取 设备信息
     *
     * @param accountId
     * @param deviceTypes
     * @return
     */
    public static DeviceLoginInfo get(Integer accountId, List<Integer> deviceTypes) {
        if (CollectionUtils.isEmpty(deviceTypes)) {
            return null;
        }
        Map<Integer, DeviceLoginInfo> map = accountDeviceTypeMap.get(accountId);
        // An unknown account is registered here with an empty map, so after a miss, isInit also
        // reports it as set up.
        if (Objects.isNull(map)) {
            accountDeviceTypeMap.put(accountId, new HashMap<>());
            return null;
        }
        // The first entry whose key is in deviceTypes and whose value is non-null is returned.
        // With several matches, HashMap iteration order decides, not the order of deviceTypes; for
        // example, with types [1, 2] both stored, either may come back.
        Iterator<Entry<Integer, DeviceLoginInfo>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Entry<Integer, DeviceLoginInfo> entry = it.next();
            if (!deviceTypes.contains(entry.getKey())) {
                continue;
            }
            if (Objects.isNull(entry.getValue())) {
                continue;
            }
            return entry.getValue();
        }
        return null;
    }

    /**
     * True once add or get has touched the account, even when it holds no device.
     */
    static boolean isInit(Integer accountId) {
        return !Objects.isNull(accountDeviceTypeMap.get(accountId));
    }

    /**
     * 重置
     *
     * @param accountId
     */
    static void reset(Integer accountId) {
        accountDeviceTypeMap.remove(accountId);
    }

    /**
     * 重置所有
     */
    static void reset() {
        accountDeviceTypeMap.clear();
    }

}
