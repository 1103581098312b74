package com.sankuai.ng.account.common.interfaces;

/**
 * E账通参数配置接口
 */
public interface IEpassportParamsModule {

    /**
     * 获取应用ID
     */
    String getAppId();

    /**
     * 获取应用密钥
     */
    String getAppKey();

    /**
     * 获取环境类型
     */
    int getEnvType();

    /**
     * 获取平台标识
     */
    int getPlatform();

    /**
     * 获取客户端ID
     */
    String getClientId();

    /**
     * 获取重定向URI
     */
    String getRedirectUri();

}
