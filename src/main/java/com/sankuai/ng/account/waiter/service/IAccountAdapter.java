package com.sankuai.ng.account.waiter.service;

import com.sankuai.ng.account.waiter.init.AccountInitConfig;
import com.sankuai.ng.common.annotation.Keep;

/**
 * 账户适配器接口
 * 用于获取环境配置信息
 */
@Keep
public interface IAccountAdapter {

    /**
     * 获取环境配置信息
     *
     * @return 环境配置信息
     */
    AccountInitConfig getEnvironment();

}
