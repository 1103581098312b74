/*
 * Singleton self-pickup gateway over a SelfPickupConfig held by ConfigHolder. It reads string
 * values from the config's map by type key and turns the SWITCH value into an on/off flag.
 */
package com.sankuai.ng.config.impl.selfpickup;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.ConfigHolder;
import com.sankuai.ng.config.sdk.selfpickup.SelfPickupConfig;
import com.sankuai.ng.config.sdk.selfpickup.SelfPickupGateway;
import com.sankuai.ng.config.sdk.selfpickup.SelfPickupType;

/**
 * 自提服务
 */
public final class SelfPickupConfigManager extends ConfigHolder<SelfPickupConfig> implements SelfPickupGateway {

    private static class InstanceHolder {
        static final SelfPickupConfigManager INSTANCE = new SelfPickupConfigManager();
    }

    private SelfPickupConfigManager() {
        super(ConfigUpdateEvent.SELF_PICKUP);
    }

    public static SelfPickupConfigManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public SelfPickupConfig getConfig() {
        return super.get();
    }

    @Override
    public String getConfigValue(SelfPickupType type) {
        // Never returns null: a missing config, a missing map, a null type, or an absent or empty
        // value all give the empty string.
        SelfPickupConfig selfPickupConfig = get();
        if (selfPickupConfig == null || selfPickupConfig.getConfigMap() == null || type == null) {
            return "";
        }
        String configValue = selfPickupConfig.getConfigMap().get(type.getType());
        return StringUtils.isEmpty(configValue) ? "" : configValue;
    }

    @Override
    public boolean isSelfPickupEnabled() {
        String value = getConfigValue(SelfPickupType.SWITCH);
        // Only a case-insensitive "true" enables pickup: "TRUE" gives true, while "1", "yes" or
        // the empty string give false.
        return !StringUtils.isEmpty(value) && Boolean.TRUE.toString().equalsIgnoreCase(value);

    }
}
