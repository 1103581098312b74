package com.sankuai.ng.business.common.service.event;

import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.ng.rxbus.RxBus;

/**
 * Keeps the info of the master cashier the device is connected to and tells the other modules
 * when it changes: each update is stored (see current()) and posted on the RxBus as a
 * DeviceInfoParams event.
 */
public final class DeviceInfoUpdater {

    private static volatile DeviceInfoParams current;

    private DeviceInfoUpdater() {
    }

    public static void updateDeviceInfo(DeviceInfoParams params) {
        if (params == null) {
            return;
        }
        current = params;
        RxBus.getInstance().post(params);
    }

    /**
     * The last info passed to updateDeviceInfo, or null before the first connect.
     */
    public static DeviceInfoParams current() {
        return current;
    }

    /**
     * Master cashier info, filled through its chained setters.
     */
    public static class DeviceInfoParams implements BusEvent {
        private int appCode;
        private long configVersion;
        private int deviceId;
        private int masterPosVersion;
        private String merchantNo;
        private int poiId;
        private String poiName;
        private String unionId;

        public DeviceInfoParams appCode(int appCode) {
            this.appCode = appCode;
            return this;
        }

        public DeviceInfoParams configVersion(long configVersion) {
            this.configVersion = configVersion;
            return this;
        }

        public DeviceInfoParams deviceId(int deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public DeviceInfoParams masterPosVersion(int masterPosVersion) {
            this.masterPosVersion = masterPosVersion;
            return this;
        }

        public DeviceInfoParams merchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
            return this;
        }

        public DeviceInfoParams poiId(int poiId) {
            this.poiId = poiId;
            return this;
        }

        public DeviceInfoParams poiName(String poiName) {
            this.poiName = poiName;
            return this;
        }

        public DeviceInfoParams unionId(String unionId) {
            this.unionId = unionId;
            return this;
        }

        public int getAppCode() {
            return appCode;
        }

        public long getConfigVersion() {
            return configVersion;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public int getMasterPosVersion() {
            return masterPosVersion;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public int getPoiId() {
            return poiId;
        }

        public String getPoiName() {
            return poiName;
        }

        public String getUnionId() {
            return unionId;
        }

        @Override
        public String toString() {
            return "DeviceInfoParams{appCode=" + appCode + ", configVersion=" + configVersion + ", deviceId=" + deviceId
                    + ", masterPosVersion=" + masterPosVersion + ", merchantNo=" + merchantNo + ", poiId=" + poiId
                    + ", poiName=" + poiName + ", unionId=" + unionId + "}";
        }
    }
}
