/*
 * Stream mapper from an IConfigService to its business config, stateless and shared through
 * getInstance.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.interfaces.IConfigService;

/**
 * 从ConfigService 获取BusinessConfig。单例实现。
 */
final class ConfigServiceMapper implements Function {

    private static final ConfigServiceMapper instance = new ConfigServiceMapper();

    private ConfigServiceMapper() {

    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        IConfigService service = (IConfigService) value;
        // The result comes back as Object, so callers cast it themselves. A null service throws
        // NullPointerException.
        return service.getBusinessConfig();
    }
}
