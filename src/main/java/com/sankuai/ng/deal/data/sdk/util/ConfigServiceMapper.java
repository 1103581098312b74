/*
 * Stream mapping function that takes an IConfigService and returns its group buy event config,
 * through one stateless shared instance.
 */
package com.sankuai.ng.deal.data.sdk.util;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.interfaces.IConfigService;

final class ConfigServiceMapper implements Function {

    private static final ConfigServiceMapper INSTANCE = new ConfigServiceMapper();

    private ConfigServiceMapper() {
    }

    public static Function getInstance() {

        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return ((IConfigService)o).getGroupBuyEventConfig();
    }
}
