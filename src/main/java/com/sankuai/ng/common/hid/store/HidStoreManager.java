/*
 * Keeps a persistent list of scan-device strings as one JSON array stored under a single key of a
 * named Preferences2 store. Each public call reads the whole list from preferences, changes it and
 * writes the whole list back, so no list is cached in memory between calls. addScanDevice keeps
 * entries unique and removeScanDevice deletes one match. Each returns a boolean telling whether
 * anything changed.
 */
package com.sankuai.ng.common.hid.store;

import com.google.gson.reflect.TypeToken;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HidStoreManager {

    private static final String LOG_TAG = "HidStoreManager";
    private static final String PREFERENCES_NAME = "setting_common_store_preferences";

    private static final String KEY_SCAN_DEVICES = "setting_scan_devices_url";
    private Preferences2 preferences;

    private static class SingletonHolder {
        private static final HidStoreManager instance = new HidStoreManager();
    }

    /**
     * The constructor already fills preferences, so this null check only fetches the named store
     * again if the field is ever null.
     */
    private Preferences2 getPreferences() {
        if (preferences == null) {
            preferences = PreferenceManager2.getInstance().getPreferences(PREFERENCES_NAME);
        }
        return preferences;
    }

    public static HidStoreManager getInstance() {
        return SingletonHolder.instance;
    }

    private HidStoreManager() {
        preferences = PreferenceManager2.getInstance().getPreferences(PREFERENCES_NAME);
    }

    /**
     * Replaces the stored value with the serialized whole list; callers must pass the complete
     * updated list, not just the change.
     */
    private void saveScanDevices(List<String> scanDevices) {
        String json = GsonUtils.toJson(scanDevices);
        getPreferences().putString(KEY_SCAN_DEVICES, json).apply();
    }

    /**
     * Returns a new, mutable list on each call. When nothing is stored, or CollectionUtils reports
     * the parsed list empty, a fresh ArrayList is returned; addScanDevice relies on being able to
     * add to it.
     */
    public List<String> getScanDevices() {
        String json = getPreferences().getString(KEY_SCAN_DEVICES, "");
        if (StringUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<String> scanDevices = GsonUtils.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        if (CollectionUtils.isEmpty(scanDevices)) {
            return new ArrayList<>();
        } else {
            return scanDevices;
        }
    }

    public boolean addScanDevice(String itemScanDevice) {
        List<String> scanDevices = getScanDevices();
        // The duplicate check uses List.contains, that is equals. For example, adding "A" twice
        // stores ["A"], and the second call returns false without writing.
        if (!scanDevices.contains(itemScanDevice)) {
            scanDevices.add(itemScanDevice);
            saveScanDevices(scanDevices);
            return true;
        } else {
            LogHelper.info(LOG_TAG, "addAdapterScanDevice is exit:" + itemScanDevice);
            return false;
        }
    }

    public boolean removeScanDevice(String itemScanDevice) {
        List<String> scanDevices = getScanDevices();
        boolean exit = false;
        // Stops after the first entry that matches via StringUtils.contentEquals, and the list is
        // written back only when an entry was removed.
        for (Iterator<String> iterator = scanDevices.iterator(); iterator.hasNext(); ) {
            String device = iterator.next();
            if (StringUtils.contentEquals(device, itemScanDevice)) {
                exit = true;
                iterator.remove();
                break;
            }
        }
        if (exit) {
            saveScanDevices(scanDevices);
        } else {
            LogHelper.info(LOG_TAG, "removeAdaptedScanDevice not exit:" + itemScanDevice);
        }
        return exit;
    }
}
