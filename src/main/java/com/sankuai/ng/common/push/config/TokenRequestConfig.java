package com.sankuai.ng.common.push.config;

/**
 *  token 配置信息
 */
public interface TokenRequestConfig {

    /**
     * @return app_version
     */
    String getAppVersion();

    /**
     * @return 拉取token 需要的erp外部系统标识code
     */
    int getApplicationNameCode();

    /**
     * @return 拉取token需要的erp业务标识
     */
    int getBusinessLine();

}
