/*
 * Singleton Optional step used second in isBusinessSettingEnabled; it takes a ConfigQueryService
 * and returns its default config.
 */
package com.sankuai.ng.deal.data.sdk.helper;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;

final class BusinessToDishFunction implements Function {
    private static final BusinessToDishFunction INSTANCE = new BusinessToDishFunction();

    private BusinessToDishFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object configQueryService) {
        // A null default config empties the Optional, so the chain returns false.
        return ((ConfigQueryService) configQueryService).getDefaultConfig();
    }
}
