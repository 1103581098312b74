/*
 * A singleton cache of delivery configs keyed by platform type, built on the shared map cache and
 * constructed with the delivery update event. findDeliveryConfig looks up the base cache by the
 * key that keyOf takes from each config.
 */
package com.sankuai.ng.config.impl.delivery;

import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.AbstractConfigMapCache;
import com.sankuai.ng.config.sdk.delivery.DeliveryConfig;
import com.sankuai.ng.config.sdk.delivery.DeliveryConfigProvider;

/**
 * 外卖配置管理器
 *
 */
public final class DeliveryConfigManager extends AbstractConfigMapCache<String, DeliveryConfig> implements DeliveryConfigProvider {
    private DeliveryConfigManager() {
        super(ConfigUpdateEvent.DELIVERY);
    }
    
    public static DeliveryConfigManager getInstance() {
        return InstanceHolder.INSTANCE;
    }
    
    /**
     * The holder class is initialized only when getInstance first touches it, and JVM class
     * initialization creates the instance exactly once.
     */
    private static class InstanceHolder {
        static final DeliveryConfigManager INSTANCE = new DeliveryConfigManager();
    }
    
    @Override
    public DeliveryConfig findDeliveryConfig(String platformType) {
        return get(platformType);
    }
    
    @Override
    protected String keyOf(DeliveryConfig config) {
        return config.getPlatformType();
    }
}
