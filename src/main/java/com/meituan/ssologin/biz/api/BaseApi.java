/*
 * Base class for the biz implementations: subclasses get a NetService from RetrofitManager, bound
 * to either the SSO URL or the IAM data-center URL of the current environment.
 */
package com.meituan.ssologin.biz.api;

import com.meituan.ssologin.HostConfig;
import com.meituan.ssologin.retrofit.NetService;
import com.meituan.ssologin.retrofit.RetrofitManager;

/**
 * 所有 service 的基类，统一获取 service
 */
public class BaseApi {

    /**
     * @return NetService
     */
    public NetService getService2() {
        // The environment is read from HostConfig on every call; nothing is cached in this class.
        return RetrofitManager.getInstance().getService(HostConfig.getEnvironment().getSsonUrl());
    }

    /**
     * 公共的iamdc网关服务
     *
     * @return NetService
     */
    public final NetService getCommonService() {
        // Final, so subclasses cannot redirect the common gateway.
        return RetrofitManager.getInstance().getService(HostConfig.getEnvironment().getIamDcUrl());
    }
}
