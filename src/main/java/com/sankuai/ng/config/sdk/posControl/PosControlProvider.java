package com.sankuai.ng.config.sdk.posControl;

import com.sankuai.ng.config.sdk.ConfigSdkBase;

import io.reactivex.annotations.Nullable;

/**
 * Quota counts come back as plain ints with no null case. Only getQuotaConfig may return null.
 */
public interface PosControlProvider extends ConfigSdkBase {

    /**
     * 获取最大配额
     *
     * @return 配额
     */
    int getMaxQuota();

    /**
     * 获取已使用配额
     *
     * @return 配额
     */
    int getUsedQuota();

    /**
     * 获取剩余配额
     *
     * @return 配额
     */
    int getRemainingQuota();

    /**
     * 获取配额使用周期
     *
     * @return 配额使用周期
     */
    int getQuotaPeriod();

    /**
     * 获取配额配置
     *
     * @return 配额配置
     */
    @Nullable
    QuotaConfig getQuotaConfig();

}
