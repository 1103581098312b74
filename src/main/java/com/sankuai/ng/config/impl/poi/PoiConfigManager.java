/*
 * A singleton that holds the current PoiDetail as one value, tied to the POI update event.
 * getPoiDetail returns it, and the instance is created on the first getInstance call.
 */
package com.sankuai.ng.config.impl.poi;

import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.ConfigHolder;
import com.sankuai.ng.config.sdk.poi.PoiConfigProvider;
import com.sankuai.ng.config.sdk.poi.PoiDetail;

/**
 * poi配置管理器
 *
 */
public final class PoiConfigManager extends ConfigHolder<PoiDetail> implements PoiConfigProvider {
    private PoiConfigManager() {
        super(ConfigUpdateEvent.POI);
    }

    public static PoiConfigManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public PoiDetail getPoiDetail() {
        return get();
    }

    private static class InstanceHolder {
        static final PoiConfigManager INSTANCE = new PoiConfigManager();
    }
}
