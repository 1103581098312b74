/*
 * Parameter object for backing up or restoring local configuration: the key lists backup file
 * names, module names the config-center resource, and configItemData carries the selected or
 * restored content. Every value is supplied through the six-argument constructor, which assigns
 * each argument to the field with the same name, and the setters can change them later. The fields
 * are package-private, so outside code reaches them only through the accessors. toString wraps
 * each value in quotes, so a null field prints as 'null'.
 */
package com.sankuai.ng.business.setting.base.net.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 功能描述：本地配置上传恢复备份的参数
 */
@Keep
public class LSBackupRestore {
    /**
     * 用于将备份文件名存入，多个以逗号分隔
     */
    String configItemKey;
    /**
     * 配置中心的资源编码，备份时填写，恢复是无用
     * 1025: 桌台配置
     * 1039：餐别配置
     * 1028：退款规则配置
     */
    String module;
    /**
     * 备份时用于将选中的备份信息存入，恢复时用于将恢复的配置存入
     */
    String configItemData;
    /**
     * 设备ID 僵尸字段，不需要
     */
    String deviceId;
    /**
     * 应用编码 僵尸字段，不需要
     */
    String appCode;
    /**
     * 应用版本号 僵尸字段，不需要
     */
    String appVersionCode;

    /**
     * Argument order matters because all six parameters are Strings: swapping two, such as module
     * and configItemKey, still compiles but stores the values in the wrong fields.
     */
    public LSBackupRestore(String configItemKey, String module, String configItemData, String deviceId, String appCode, String appVersionCode) {
        this.configItemKey = configItemKey;
        this.module = module;
        this.configItemData = configItemData;
        this.deviceId = deviceId;
        this.appCode = appCode;
        this.appVersionCode = appVersionCode;
    }

    /**
     * Returns the raw comma-separated string; splitting it into file names is left to the caller.
     */
    public String getConfigItemKey() {
        return configItemKey;
    }

    public void setConfigItemKey(String configItemKey) {
        this.configItemKey = configItemKey;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getConfigItemData() {
        return configItemData;
    }

    public void setConfigItemData(String configItemData) {
        this.configItemData = configItemData;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    @Override
    public String toString() {
        return "LSBackupRestore{" +
                "configItemKey='" + configItemKey + '\'' +
                ", module='" + module + '\'' +
                ", configItemData='" + configItemData + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", appCode='" + appCode + '\'' +
                ", appVersionCode='" + appVersionCode + '\'' +
                '}';
    }
}
