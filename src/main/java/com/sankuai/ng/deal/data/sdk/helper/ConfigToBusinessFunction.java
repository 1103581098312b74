/*
 * Singleton Optional step used first in isBusinessSettingEnabled; it takes an IConfigService and
 * returns its business config.
 */
package com.sankuai.ng.deal.data.sdk.helper;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.interfaces.IConfigService;

final class ConfigToBusinessFunction implements Function {
    private static final ConfigToBusinessFunction INSTANCE = new ConfigToBusinessFunction();

    private ConfigToBusinessFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object iConfigService) {
        // The input is non-null here, since Optional.map skips an empty value.
        return ((IConfigService) iConfigService).getBusinessConfig();
    }
}
