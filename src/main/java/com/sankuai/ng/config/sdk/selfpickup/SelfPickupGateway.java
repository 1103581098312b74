package com.sankuai.ng.config.sdk.selfpickup;

import com.sankuai.ng.config.sdk.ConfigSdkBase;

/**
 * Read-only access to the self-pickup settings.
 */
public interface SelfPickupGateway extends ConfigSdkBase {

    /**
     * 自取配置（包括：营业时间、提前预定天数、备餐时长等）
     *
     * @return 指定配置项的值
     */
    String getConfigValue(SelfPickupType type);

    /**
     * 自取配置（包括：营业时间、提前预定天数、备餐时长等）开关
     *
     * @return true: 开启
     * false: 关闭
     */
    boolean isSelfPickupEnabled();

    /**
     * 自取配置（包括：营业时间、提前预定天数、备餐时长等）
     */
    SelfPickupConfig getConfig();

}
