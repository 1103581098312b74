/*
 * Supplies the host configuration: a fixed scheme set as the white list, a lazily filled domain
 * set as the black list, all feature flags off, offline off, and a debug flag read live from the
 * web config.
 */
package com.sankuai.titans;

import com.sankuai.titans.config.ConfigManager;
import com.sankuai.titans.protocol.adaptor.FeatureFlags;
import com.sankuai.titans.protocol.adaptor.HostConfig;

import java.util.HashSet;
import java.util.Set;

public abstract class BaseWhitelistConfig implements HostConfig {

    /**
     * Per-instance set returned directly by getWhiteList, so callers receive this same object.
     */
    private final Set<String> schemeWhitelist =new HashSet<String>() {{
        add("");
        add("sms");
        add("");
        add("mailto");
        add("iacme");
        add("acmepayment");
        add("weixin");
        add("");
        add("alipay");
        add("alipays");
        add("acmetower");
        add("");
        add("");
        add("bizacme");
        add("baidumap");
        add("iosamap");
        add("comgooglemaps");
        add("paesuperbank");
        add("acmedelivery");
        add("market");
        add("acmereview");
        add("acmebike");
        add("");
    }};

    private final Set<String> domainWhitelist =new HashSet<>();

    @Override
    public FeatureFlags getFeatures() {
        return new FeatureFlags() {
            @Override
            public boolean isCacheEnabled() {
                return false;
            }

            @Override
            public boolean isPreloadEnabled() {
                return false;
            }

            @Override
            public boolean isDebugEnabled() {
                return false;
            }
        };
    }

    @Override
    public boolean isDebug() {
        // Read on every call, so a config reload changes the result without rebuilding this
        // object.
        return ConfigManager.getWebConfig().switcher.debug;
    }

    @Override
    public Set<String> getWhiteList() {
        return schemeWhitelist;
    }

    @Override
    public Set<String> getBlackList() {
        // Filled with two entries on the first call; later calls find it non-empty and return it
        // unchanged.
        if (domainWhitelist.size() == 0) {
            domainWhitelist.add(".acme-net.example");
            domainWhitelist.add(".acmereview-cdn.example");
        }
        return domainWhitelist;
    }

    @Override
    public boolean isOffline() {
        return false;
    }

}
