package com.sankuai.meituan.skyeye.library.core;

/**
 * 为了接入监控，需要用到的配置信息
 */
public interface SkyeyeConfig {
    /**
     * @return 应用名字
     */
    String getAppName();

    /**
     * @return 应用版本
     */
    String getAppVersion();

    /**
     * @return 设备id
     */
    String getDeviceId();

    /**
     * @return 用户id
     */
    String getUserId();

    /**
     * @return 渠道id
     */
    String getChannel();

    /**
     * @return 是否为debug模式
     */
    boolean isDebug();
}
