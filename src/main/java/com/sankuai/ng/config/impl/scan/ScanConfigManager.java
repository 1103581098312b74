/*
 * Singleton scan provider that returns the ScanConfig stored in the inherited ConfigHolder, which
 * is constructed with the SCAN update event.
 */
package com.sankuai.ng.config.impl.scan;

import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.ConfigHolder;
import com.sankuai.ng.config.sdk.scan.ScanConfig;
import com.sankuai.ng.config.sdk.scan.ScanProvider;

/**
 * 扫码服务类
 */
public final class ScanConfigManager extends ConfigHolder<ScanConfig> implements ScanProvider {

    /**
     * Lazy holder: the instance is created once, on the first getInstance call, under JVM
     * class-initialization locking.
     */
    private static class InstanceHolder {
        static final ScanConfigManager INSTANCE = new ScanConfigManager();
    }

    private ScanConfigManager() {
        super(ConfigUpdateEvent.SCAN);
    }

    public static ScanConfigManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public ScanConfig getScanConfig() {
        return super.get();
    }

}
