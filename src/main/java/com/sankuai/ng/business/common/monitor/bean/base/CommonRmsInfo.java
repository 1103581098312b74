/*
 * Holds the device, store and app identity fields shared by every report and flattens them into a
 * fixed-key map. Values enter only through setters and leave only through toMap and toString.
 * checkAvailable requires model and appVersion to be non-empty and appCode and businessLine to
 * differ from -1, their initial values.
 */
package com.sankuai.ng.business.common.monitor.bean.base;

import com.sankuai.ng.commonutils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 通用的rms字段模型
 */
public final class CommonRmsInfo extends AbstractRmsInfo {

    private String sdkVersion;
    /**
     * 设备的品牌
     */
    private String brand;

    /**
     * 设备的型号
     */
    private String model;

    /**
     * 设备的SN号
     */
    private String sn;

    /**
     * 当前设备系统
     */
    private String systemName;

    /**
     * 当前设备系统版本
     */
    private String systemVersion;

    /**
     * 门店id
     */
    private String poiId;
    /**
     * 租户id
     */
    private String tenantId;

    /**
     * 商家编号
     */
    private String meChartNo;

    /**
     * 账户ID
     */
    private int accountId;

    /**
     * 应用id
     */
    private int appCode = -1;

    /**
     * 业务线
     */
    private int businessLine = -1;

    /**
     * app版本号
     */
    private String appVersion;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 联合id
     */
    private String unionId;

    /**
     * 推送token
     */
    private String pushToken;

    /**
     * Setters store values as given; no trimming or validation happens until checkAvailable runs.
     */
    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setMeChartNo(String meChartNo) {
        this.meChartNo = meChartNo;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setAppCode(int appCode) {
        this.appCode = appCode;
    }

    public void setBusinessLine(int businessLine) {
        this.businessLine = businessLine;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    @Override
    public Map<String, Object> toMap() {
        // Every key is always written; null strings stay as null entries instead of being dropped,
        // unlike the optional keys in CommonBusinessInfo.
        HashMap<String, Object> map = new HashMap<>();

        // 固定字段
        map.put("sdk_version", sdkVersion);
        map.put("brand", brand);
        map.put("model", model);
        map.put("sn", sn);
        map.put("poi_id", poiId);
        map.put("tenant_id", tenantId);
        // A null or empty merchant number is sent as the string "0", so merchant_no never holds
        // null or an empty string.
        map.put("merchant_no", StringUtils.isEmpty(meChartNo) ? "0" : meChartNo);
        // account_id reports 0 when setAccountId was never called, because the field has no
        // initializer; app_code and biz_line report -1 instead.
        map.put("account_id", accountId);
        map.put("app_code", appCode);
        map.put("biz_line", businessLine);
        map.put("app_version", appVersion);
        map.put("device_id", deviceId);
        map.put("union_id", unionId);
        map.put("sys_name", systemName);
        map.put("sys_version", systemVersion);
        map.put("push_token", pushToken);

        return map;
    }

    @Override
    public boolean checkAvailable() {
        // Example: model "X", appVersion "1.0", appCode 5 and businessLine still -1 give false.
        // sn, deviceId, poiId and tenantId are not checked.
        if (StringUtils.isEmpty(model) || StringUtils.isEmpty(appVersion) || appCode == -1 || businessLine == -1) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Appends the toMap() and checkAvailable() results after the raw fields, so one log line
        // shows both the stored and the reported form.
        return "CommonRmsInfo{" + "sdkVersion='" + sdkVersion + '\'' + ", brand='" + brand + '\'' + ", model='"
                + model + '\'' + ", sn='" + sn + '\'' + ", systemName='" + systemName + '\'' + ", systemVersion='"
                + systemVersion + '\'' + ", poiId='" + poiId + '\'' + ", tenantId='" + tenantId + '\''
                + ", meChartNo='" + meChartNo + '\'' + ", accountId=" + accountId + ", appCode=" + appCode
                + ", businessLine=" + businessLine + ", appVersion='" + appVersion + '\'' + ", deviceId='" + deviceId
                + '\'' + ", unionId='" + unionId + '\'' + ", toMap=" + toMap() + ", checkAvailable=" + checkAvailable()
                + ", pushToken=" + pushToken + '}';
    }

}
