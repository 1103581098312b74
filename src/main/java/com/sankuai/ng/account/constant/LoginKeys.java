package com.sankuai.ng.account.constant;

/**
 * 登录相关Key集合
 */
public interface LoginKeys {


    /**
     * 本地服务API key
     */
    String serverApiKey = "localserverApi";
    /**
     * 快速重登标记
     */
    String fastReloginKey = "fast_relogin";

}
