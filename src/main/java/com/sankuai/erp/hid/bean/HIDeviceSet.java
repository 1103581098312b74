/*
 * Keeps a whitelist of HIDevice records grouped by device type, with one list per supported type
 * created up front. addDevice appends to the list for the device's type, and removeDevice drops
 * every entry in that list with the same puid. Lookups scan the lists by puid. A device whose type
 * has no list is logged and ignored. Two further methods handle scan-gun entries marked by the
 * model strings CONFIG_MB and CONFIG_MB_OFFLINE.
 */
package com.sankuai.erp.hid.bean;

import com.sankuai.erp.hid.annotation.KeepThis;
import com.sankuai.erp.hid.constants.HIDeviceType;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.util.StringUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 设备白名单（提供增加/删除/查找的操作）
 */
@KeepThis
public class HIDeviceSet {

    private static final String TAG = "HIDeviceSet";

    // 按设备类型分组的白名单
    private Map<HIDeviceType, List<HIDevice>> typeListMap = new ConcurrentHashMap<>();

    /**
     * Only these six types get a list. Add and remove refuse any other type, and lookups find
     * nothing for it.
     */
    public HIDeviceSet() {
        typeListMap.put(HIDeviceType.IC_READER, new ArrayList<HIDevice>());
        typeListMap.put(HIDeviceType.ID_READER, new ArrayList<HIDevice>());
        typeListMap.put(HIDeviceType.MAGSTRIPE_READER, new ArrayList<HIDevice>());
        typeListMap.put(HIDeviceType.SCAN_WHITE_BOX, new ArrayList<HIDevice>());
        typeListMap.put(HIDeviceType.SCAN_GUN, new ArrayList<HIDevice>());
        typeListMap.put(HIDeviceType.SMART_PLATE, new ArrayList<HIDevice>());
    }

    /**
     * Returns false for a null device, a null type, an empty puid or a type with no list.
     * Otherwise it returns true whether or not any entry matched.
     */
    public boolean removeDevice(HIDevice device) {
        if (device == null) {
            HIDLog.e(TAG, "removeDevice device is null");
            return false;
        }

        if (device.getType() == null || StringUtils2.isEmpty(device.getPuid())) {
            HIDLog.e(TAG, "removeDevice params is error");
            return false;
        }

        List<HIDevice> list = typeListMap.get(device.getType());
        if (list == null) {
            HIDLog.i(TAG, String.format("Unsupported remove device, type = %s, puid = %s", device.getType(), device.getPuid()));
            return false;
        }

        HIDLog.i(TAG, String.format("Remove a device from white list -> type = %s, puid = %s", device.getType(), device.getPuid()));

        // Matching uses puid alone within the device's type list, and every match is removed, so
        // duplicates added earlier all go at once.
        Iterator<HIDevice> deviceIterator = list.iterator();
        while (deviceIterator.hasNext()) {
            HIDevice element = deviceIterator.next();
            if (device.getPuid().equals(element.getPuid())) {
                deviceIterator.remove();
            }
        }

        return true;
    }

    /**
     * No duplicate check is made, so adding the same device twice stores two entries.
     */
    public void addDevice(HIDevice device) {
        if (device == null) {
            return;
        }

        List<HIDevice> list = device.getType() == null ? null : typeListMap.get(device.getType());
        if (list == null) {
            HIDLog.i(TAG, String.format("Unsupported remove device, type = %s, puid = %s", device.getType(), device.getPuid()));
            return;
        }

        HIDLog.i(TAG, String.format("Add a device to white list -> type = %s, puid = %s", device.getType(), device.getPuid()));

        list.add(device);
    }

    /**
     * Scans types in HIDeviceType.values() order and returns the first device with this puid. A
     * null or empty puid, or no match, gives null.
     */
    public HIDevice getHIDConfigByPuid(String puid) {
        for (HIDeviceType type : HIDeviceType.values()) {
            HIDevice resultDevice = contains(typeListMap.get(type), puid);
            if (resultDevice != null) {
                return resultDevice;
            }
        }
        return null;
    }

    /**
     * 从扫码枪白名单中移除 model 为 CONFIG_MB 的设备
     */
    public void removeOnlineDeviceInfo() {
        Iterator<HIDevice> deviceIterator = typeListMap.get(HIDeviceType.SCAN_GUN).iterator();

        while (deviceIterator.hasNext()) {
            HIDevice hiDevice = deviceIterator.next();

            // getModel is never null, because HIDevice replaces a null model with an empty string.
            if (hiDevice.getModel().equals("CONFIG_MB")) {
                deviceIterator.remove();
            }
        }
    }

    /**
     * Returns the first scan-gun entry whose model is CONFIG_MB_OFFLINE and whose puid equals the
     * argument, else null. A null puid matches nothing.
     */
    public HIDevice containOfflineDeviceInfo(String puid) {
        for (HIDevice hiDevice : typeListMap.get(HIDeviceType.SCAN_GUN)) {
            if (hiDevice.getModel().equals("CONFIG_MB_OFFLINE") && hiDevice.getPuid().equals(puid)) {
                return hiDevice;
            }
        }
        return null;
    }

    /**
     * A null list comes from types absent from the map and is treated as no match.
     */
    private HIDevice contains(List<HIDevice> hiDeviceList, String puid) {
        if (StringUtils2.isEmpty(puid) || hiDeviceList == null) {
            return null;
        }

        for (HIDevice hiDevice : hiDeviceList) {
            if (puid.equals(hiDevice.getPuid())) {
                return hiDevice;
            }
        }
        return null;
    }
}
