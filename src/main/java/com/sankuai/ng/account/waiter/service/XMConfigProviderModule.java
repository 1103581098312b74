/*
 * Service under key waiter_xm_config_provider that exposes two AccountComponent values: the config
 * version comes from getRetryCount, and the timestamp from getTimestamp.
 */
package com.sankuai.ng.account.waiter.service;

import com.sankuai.ng.account.common.interfaces.IXMConfigProviderModule;
import com.sankuai.ng.account.waiter.init.AccountComponent;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

/**
 * XM 配置提供服务实现类
 */
@ServiceInterface(key = "waiter_xm_config_provider", interfaceClass = IXMConfigProviderModule.class)
public class XMConfigProviderModule implements IXMConfigProviderModule {

    @Override
    public int getConfigVersion() {
        return AccountComponent.getInstance().getRetryCount();
    }

    @Override
    public long getConfigTimestamp() {
        return AccountComponent.getInstance().getTimestamp();
    }

}
