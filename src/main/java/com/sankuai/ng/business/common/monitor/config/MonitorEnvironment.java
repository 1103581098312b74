package com.sankuai.ng.business.common.monitor.config;

import java.util.Map;

/**
 * 监控环境接口
 */
public interface MonitorEnvironment {

    /**
     * 应用
     */
    int getAppCode();

    /**
     * appVersion
     */
    String getAppVersion();

    /**
     * deviceId
     */
    String getDeviceId();

    /**
     * 品牌方ID
     */
    int getBusinessLine();

    /**
     * 租户ID
     */
    int getTenantId();

    /**
     * 门店ID
     */
    int getPoiId();

    /**
     * 机身号
     */
    String getSn();

    /**
     * 系统名称，比如Android
     */
    String getSystemName();

    /**
     * 系统版本号，比如5.0.0
     */
    String getSystemVersion();

    /**
     * 机器型号
     */
    String getModel();

    /**
     * 机器品牌
     */
    String getBrand();

    /**
     * BaseMonitorEnvironment returns an immutable empty map here, so callers must not add to it.
     */
    Map<String, Object> getGlobalContext();

    /**
     * push token
     */
    String getPushToken();

    /**
     * account id
     */
    int getAccountId();

    /**
     * union id
     */
    String getUnionId();

    /**
     * 将ntp offset 应用到时间戳
     */
    long getSntpTime();

    /**
     * BaseMonitorEnvironment returns "" for this path.
     */
    String getHornCachePath();

    /**
     * BaseMonitorEnvironment always reports "WIFI", whatever the real connection.
     */
    String getNetType();

    String getMeChartNo();
}
