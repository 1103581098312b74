/*
 * Stream mapper that turns a ConfigQueryService into its default config. It is stateless, so one
 * shared instance is reused.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;

/**
 * 从ConfigQueryService中取默认配置。
 */
final class ConfigBeMapper implements Function {

    private static final ConfigBeMapper instance = new ConfigBeMapper();

    private ConfigBeMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        // A null service throws NullPointerException, and any other type throws
        // ClassCastException.
        ConfigQueryService service = (ConfigQueryService) value;
        return service.getDefaultConfig();
    }
}
