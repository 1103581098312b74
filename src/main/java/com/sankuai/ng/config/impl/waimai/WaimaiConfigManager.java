/*
 * Singleton WaimaiService that returns the WaimaiConfig held by the inherited ConfigHolder, which
 * is constructed with the WAIMAI update event.
 */
package com.sankuai.ng.config.impl.waimai;

import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.ConfigHolder;
import com.sankuai.ng.config.sdk.waimai.WaimaiConfig;
import com.sankuai.ng.config.sdk.waimai.WaimaiService;

/**
 * 外卖配置管理对象
 *
 */
public final class WaimaiConfigManager extends ConfigHolder<WaimaiConfig> implements WaimaiService {

    @Override
    public WaimaiConfig getConfig() {
        return super.get();
    }

    private WaimaiConfigManager() {
        super(ConfigUpdateEvent.WAIMAI);
    }

    /**
     * The instance is built lazily when getInstance first touches this holder, once per class
     * loader.
     */
    private static class InstanceHolder {
        static final WaimaiConfigManager INSTANCE = new WaimaiConfigManager();
    }

    public static WaimaiConfigManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

}
