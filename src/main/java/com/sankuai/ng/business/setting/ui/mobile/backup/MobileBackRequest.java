/*
 * Request body posted by BackupApi.uploadBackup to store configuration backups. The outer fields
 * describe the app, the device and the time of the backup. The nested AppConfigBakData list
 * carries one entry per configuration item. BackupHelper.buildRequest fills every field and builds
 * the list from a MobileBackupDataBean.
 */
package com.sankuai.ng.business.setting.ui.mobile.backup;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * @desc: REQUEST
 */
@Keep
public class MobileBackRequest {
    /**
     * Taken from AppInfo.backupId; each nested entry copies the same value.
     */
    private String backupId;
    /**
     * Device id from UserCenter2; boxed, so it stays null unless set.
     */
    private Integer deviceId;
    /**
     * App code from AppInfo.appCode.
     */
    private Integer appCode;
    /**
     * Readable version name from AppInfo.appVersionName, sent next to the numeric version code.
     */
    private String appVersionName;
    /**
     * Numeric version code from AppInfo.appVersionCode.
     */
    private Integer appVersionCode;

    /**
     * Sent as a string; buildRequest always sets "2".
     */
    private String stashType;
    /**
     * Time taken from TimeManager2's now() when the request is built.
     */
    private Long stashTime;

    /**
     * One entry per ConfigItem of the source bean, across all its modules in order; an empty bean
     * gives an empty list.
     */
    private List<AppConfigBakData> bakDataTOList;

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

    public String getBackupId() {
        return backupId;
    }

    public void setBackupId(String backupId) {
        this.backupId = backupId;
    }

    public String getStashType() {
        return stashType;
    }

    public void setStashType(String stashType) {
        this.stashType = stashType;
    }

    public Long getStashTime() {
        return stashTime;
    }

    public void setStashTime(Long stashTime) {
        this.stashTime = stashTime;
    }

    public List<AppConfigBakData> getBakDataTOList() {
        return bakDataTOList;
    }

    public void setBakDataTOList(List<AppConfigBakData> bakDataTOList) {
        this.bakDataTOList = bakDataTOList;
    }

    @Override
    public String toString() {
        // Lists every field, including the nested entries through their own toString; boxed fields
        // that were never set print as null.
        return "MobileBackRequest{" +
                "backupId='" + backupId + '\'' +
                ", deviceId=" + deviceId +
                ", appCode=" + appCode +
                ", appVersionName='" + appVersionName + '\'' +
                ", appVersionCode=" + appVersionCode +
                ", stashType='" + stashType + '\'' +
                ", stashTime=" + stashTime +
                ", bakDataTOList=" + bakDataTOList +
                '}';
    }

    /**
     * One configuration item with its module, key, display name and JSON data, flattened from
     * MobileBackupDataBean's module and item pair.
     */
    @Keep
    public static class AppConfigBakData {
        /**
         * 和外层backupId保持一致
         */
        private String backupId;
        /**
         * Module type string such as "payment", copied from ConfigModule.module.
         */
        private String module;
        /**
         * Display name of the module, copied from ConfigModule.moduleName.
         */
        private String moduleName;
        /**
         * 唯一键，确定移动端一级菜单项
         */
        private String configItemKey;
        /**
         * Display name taken from the config type's name through ConfigItem.itemName.
         */
        private String configItemName;
        /**
         * 二级菜单的数据
         */
        private String configItemData;
        /**
         * 多点是否隔离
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

        /**
         * Copied from ConfigItem.isMasterPosOnly by buildRequest; false unless the config type
         * sets masterPosOnly.
         */
        public boolean isLimitMasterPosRestore() {
            return limitMasterPosRestore;
        }

        public void setLimitMasterPosRestore(boolean limitMasterPosRestore) {
            this.limitMasterPosRestore = limitMasterPosRestore;
        }

        public String getBackupId() {
            return backupId;
        }

        public void setBackupId(String backupId) {
            this.backupId = backupId;
        }

        /**
         * Prints every field, quoting the string values.
         */
        @Override
        public String toString() {
            return "AppConfigBakData{" +
                    "backupId='" + backupId + '\'' +
                    ", module='" + module + '\'' +
                    ", moduleName='" + moduleName + '\'' +
                    ", configItemKey='" + configItemKey + '\'' +
                    ", configItemName='" + configItemName + '\'' +
                    ", configItemData='" + configItemData + '\'' +
                    ", limitMasterPosRestore=" + limitMasterPosRestore +
                    '}';
        }
    }

}
