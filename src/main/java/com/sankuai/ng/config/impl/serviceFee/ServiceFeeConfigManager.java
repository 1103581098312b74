/*
 * Singleton service-fee lookup built on AbstractConfigMapCache, which holds ServiceFeeConfig
 * entries under keys from keyOf and is tied to the SERVICE_FEE event. findServiceFee reads from
 * that cache by id.
 */
package com.sankuai.ng.config.impl.serviceFee;

import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.AbstractConfigMapCache;
import com.sankuai.ng.config.sdk.serviceFee.ServiceFeeConfig;
import com.sankuai.ng.config.sdk.serviceFee.ServiceFeeService;

/**
 * 服务费配置管理类
 */
public final class ServiceFeeConfigManager extends AbstractConfigMapCache<Long, ServiceFeeConfig> implements ServiceFeeService {

    private static final ServiceFeeConfigManager INSTANCE = new ServiceFeeConfigManager();

    @Override
    public ServiceFeeConfig findServiceFee(Long serviceFeeId) {
        return super.get(serviceFeeId);
    }

    public static ServiceFeeConfigManager getInstance() {
        return INSTANCE;
    }

    private ServiceFeeConfigManager() {
        super(ConfigUpdateEvent.SERVICE_FEE);
    }


    @Override
    protected Long keyOf(ServiceFeeConfig config) {
        return config.getId();
    }
}
