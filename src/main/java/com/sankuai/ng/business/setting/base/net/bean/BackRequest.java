/*
 * Describes a backup request for app configuration: which device and app it comes from, plus a
 * list of configuration items, each with a module, a key and that item's data. Callers fill it
 * through the setters and add one AppConfigBakData for each item being backed up. The two flags
 * choose between a full backup and restoring an earlier one. Both flags start false, as does each
 * item's master-POS limit, so a freshly built request asks for none of these until a setter turns
 * them on. toString prints every field, including each item's data, for logging.
 */
package com.sankuai.ng.business.setting.base.net.bean;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class BackRequest {
    /**
     * Boxed Integer, so it stays null when unset rather than defaulting to zero; the same holds
     * for appCode and appVersionCode.
     */
    private Integer deviceId;
    private Integer appCode;
    private String appVersionName;
    private Integer appVersionCode;
    /**
     * Null until setAppConfigBakDatas is called; the getter returns this stored list itself, so
     * changes made through it affect the request.
     */
    private List<AppConfigBakData> appConfigBakDatas;

    /**
     * 是否全量备份APP配置
     */
    private boolean isFullBak = false;

    /**
     * 是否恢复之前的历史备份
     */
    private boolean isRestorePrevious = false;

    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getAppCode() {
        return appCode;
    }

    public void setAppCode(Integer appCode) {
        this.appCode = appCode;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public Integer getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(Integer appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public List<AppConfigBakData> getAppConfigBakDatas() {
        return appConfigBakDatas;
    }

    public void setAppConfigBakDatas(List<AppConfigBakData> appConfigBakDatas) {
        this.appConfigBakDatas = appConfigBakDatas;
    }

    public boolean isFullBak() {
        return isFullBak;
    }

    public void setFullBak(boolean fullBak) {
        isFullBak = fullBak;
    }

    public boolean isRestorePrevious() {
        return isRestorePrevious;
    }

    public void setRestorePrevious(boolean restorePrevious) {
        isRestorePrevious = restorePrevious;
    }

    @Override
    public String toString() {
        // Concatenating the list calls the list's own toString, which prints each entry through
        // the nested toString below; a null list prints as null.
        return "BackRequest{" +
                "deviceId=" + deviceId +
                ", appCode=" + appCode +
                ", appVersionName='" + appVersionName + '\'' +
                ", appVersionCode=" + appVersionCode +
                ", appConfigBakDatas=" + appConfigBakDatas +
                ", isFullBak=" + isFullBak +
                ", isRestorePrevious=" + isRestorePrevious +
                '}';
    }

    /**
     * One backed-up configuration entry: module and configItemKey say where the value belongs, and
     * configItemData carries its contents as a string.
     */
    @Keep
    public static class AppConfigBakData {
        private String module;
        private String moduleName;
        private String configItemKey;
        private String configItemName;
        /**
         * Stored as a plain String; any structure inside it is encoded and decoded by the caller.
         */
        private String configItemData;

        /**
         * 若是按照主POS机备份,则需要配置
         * 1: 若为true,则表示恢复备份时限定主POS机
         * 2: 若为false,则代表恢复备份时不限制主POS机
         */
        private boolean limitMasterPosRestore = false;

        public String getModule() {
            return module;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public String getConfigItemKey() {
            return configItemKey;
        }

        public void setConfigItemKey(String configItemKey) {
            this.configItemKey = configItemKey;
        }

        public String getConfigItemName() {
            return configItemName;
        }

        public void setConfigItemName(String configItemName) {
            this.configItemName = configItemName;
        }

        public String getConfigItemData() {
            return configItemData;
        }

        public void setConfigItemData(String configItemData) {
            this.configItemData = configItemData;
        }

        public boolean isLimitMasterPosRestore() {
            return limitMasterPosRestore;
        }

        public void setLimitMasterPosRestore(boolean limitMasterPosRestore) {
            this.limitMasterPosRestore = limitMasterPosRestore;
        }

        @Override
        public String toString() {
            // Prints configItemData in full, so log lines grow with the size of the backed-up
            // data.
            return "AppConfigBakData{" +
                    "module='" + module + '\'' +
                    ", moduleName='" + moduleName + '\'' +
                    ", configItemKey='" + configItemKey + '\'' +
                    ", configItemName='" + configItemName + '\'' +
                    ", configItemData='" + configItemData + '\'' +
                    ", limitMasterPosRestore=" + limitMasterPosRestore +
                    '}';
        }
    }
}
