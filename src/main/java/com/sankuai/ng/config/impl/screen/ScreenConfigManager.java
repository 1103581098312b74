/*
 * Singleton screen-display provider exposing the ScreenConfig held by the inherited ConfigHolder,
 * which is constructed with the SCREEN update event.
 */
package com.sankuai.ng.config.impl.screen;

import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.ConfigHolder;
import com.sankuai.ng.config.sdk.screen.ScreenConfig;
import com.sankuai.ng.config.sdk.screen.ScreenProvider;

/**
 * 屏显接口服务类
 */
public final class ScreenConfigManager extends ConfigHolder<ScreenConfig> implements ScreenProvider {

    /**
     * Creation is deferred until getInstance first loads this holder class, and the JVM guarantees
     * that it runs only once.
     */
    private static class InstanceHolder {
        static final ScreenConfigManager INSTANCE = new ScreenConfigManager();
    }

    private ScreenConfigManager() {
        super(ConfigUpdateEvent.SCREEN);
    }

    public static ScreenConfigManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public ScreenConfig getScreenConfig() {
        return super.get();
    }

}
