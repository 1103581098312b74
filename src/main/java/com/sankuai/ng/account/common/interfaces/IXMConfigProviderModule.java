package com.sankuai.ng.account.common.interfaces;

/**
 * 配置提供者接口
 */
public interface IXMConfigProviderModule {

    /**
     * 获取配置版本
     */
    int getConfigVersion();

    /**
     * 获取配置时间戳
     */
    long getConfigTimestamp();

}
