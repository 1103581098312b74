/*
 * Keeps the master POS device record in two places: a static in-memory copy and JSON under
 * MASTER_INFO_KEY in the current POI's preferences. saveDeviceInfo builds an LSDeviceInfo from a
 * DeviceInfoTO and passes it to cacheDeviceInfo. cacheDeviceInfo and saveDeviceIp set both copies,
 * getDeviceInfo prefers the memory copy, and clearDeviceInfo drops both. The memory copy is a
 * single static value, while the persisted copy depends on the POI at the time of the call.
 */
package com.sankuai.ng.account.waiter.store;

import com.sankuai.ng.account.waiter.to.LSDeviceInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.login.to.DeviceInfoTO;

public class LSInfoStore {

    private static final String TAG = "LSInfoStore";
    private static final String MASTER_INFO_KEY = "account_master_info";
    /**
     * Last record set by cacheDeviceInfo or saveDeviceIp, or null after clearDeviceInfo or before
     * any save.
     */
    private static LSDeviceInfo deviceInfo;
    private Preferences2 preferences;

    private static Preferences2 getPreferences() {
        return StoreManager.getPoiPreferences();
    }

    /**
     * 保存DeviceInfo
     */
    public static void saveDeviceInfo(String deviceIp, DeviceInfoTO deviceInfoTO) {
        LSDeviceInfo lsDeviceInfo = new LSDeviceInfo();
        // If deviceInfoTO is null or a getter throws, the exception is logged and the fields set
        // so far remain. For a null deviceInfoTO that is only deviceIp, and this partial record is
        // still cached below.
        try {
            lsDeviceInfo.deviceIp = deviceIp;
            lsDeviceInfo.appCode = deviceInfoTO.getAppCode();
            lsDeviceInfo.deviceId = deviceInfoTO.getDeviceId();
            lsDeviceInfo.masterPosVersion = deviceInfoTO.getMasterPosVersion();
            lsDeviceInfo.merchantNo = deviceInfoTO.getMerchantNo();
            lsDeviceInfo.poiId = deviceInfoTO.getPoiId();
            lsDeviceInfo.poiName = deviceInfoTO.getPoiName();
        } catch (Exception e) {
            LogHelper.monitor(TAG, "saveLSInfo deviceIp: " + deviceIp + " deviceInfoTO: " + deviceInfoTO, e);
        }
        cacheDeviceInfo(lsDeviceInfo);
    }

    /**
     * 保存DeviceInfo
     */
    public static void cacheDeviceInfo(LSDeviceInfo lsDeviceInfo) {

        if (lsDeviceInfo == null) {
            return;
        }
        // Memory is updated before persistence, so even if the write below throws, getDeviceInfo
        // returns the new record for the rest of the process.
        deviceInfo = lsDeviceInfo;
        String deviceInfoJson = GsonUtils.toJson(lsDeviceInfo);
        try {
            getPreferences().putString(MASTER_INFO_KEY, deviceInfoJson).apply();
        } catch (Exception e) {
            LogHelper.error(TAG, "saveLSInfo lsDeviceInfo: " + lsDeviceInfo, e);
        }
    }

    /**
     * 单独保存主pos机地址
     */
    public static void saveDeviceIp(String deviceIp) {
        if (StringUtils.isEmpty(deviceIp)) {
            return;
        }

        // This replaces the persisted record with one holding only deviceIp. The in-memory copy is
        // replaced with the same record.
        LSDeviceInfo lsDeviceInfo = new LSDeviceInfo();
        lsDeviceInfo.deviceIp = deviceIp;
        deviceInfo = lsDeviceInfo;
        String deviceInfoJson = GsonUtils.toJson(lsDeviceInfo);
        try {
            getPreferences().putString(MASTER_INFO_KEY, deviceInfoJson).apply();
        } catch (Exception e) {
            LogHelper.error(TAG, "saveLSInfo lsDeviceInfo: " + lsDeviceInfo, e);
        }

    }

    /**
     * 获取DeviceInfo，优先使用内存缓存
     */
    public static LSDeviceInfo getDeviceInfo() {
        if (deviceInfo != null) {
            return deviceInfo;
        } else {
            // The parsed result is not kept in memory, so each call re-reads preferences until
            // cacheDeviceInfo or saveDeviceIp sets the in-memory copy.
            String jsonValue = getPreferences().getString(MASTER_INFO_KEY, "");

            LSDeviceInfo result = GsonUtils.fromJson(jsonValue, LSDeviceInfo.class);
            return result;
        }
    }

    /**
     * 清除主pos信息
     */
    public static void clearDeviceInfo() {
        // Both the persisted copy and the in-memory copy are removed.
        deviceInfo = null;
        getPreferences().remove(MASTER_INFO_KEY).apply();
    }

    private LSInfoStore() {
    }
}
