/*
 * Singleton Optional step used second in isDefaultBusinessEnabled; it takes a ConfigQueryService
 * and returns its default config.
 */
package com.sankuai.ng.deal.data.sdk.helper;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;

final class BusinessToRootSettingFunction implements Function {
    private static final BusinessToRootSettingFunction INSTANCE = new BusinessToRootSettingFunction();

    private BusinessToRootSettingFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object configQueryService) {
        // A null default config empties the Optional, so isDefaultBusinessEnabled returns true.
        return ((ConfigQueryService) configQueryService).getDefaultConfig();
    }
}
