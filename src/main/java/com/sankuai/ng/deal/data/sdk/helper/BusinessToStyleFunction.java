/*
 * Singleton Optional step used second in getBusinessStyle; it takes a ConfigQueryService and
 * returns its default config.
 */
package com.sankuai.ng.deal.data.sdk.helper;

import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;

final class BusinessToStyleFunction implements Function {
    private static final BusinessToStyleFunction INSTANCE = new BusinessToStyleFunction();

    private BusinessToStyleFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object configQueryService) {
        // A null default config empties the Optional, so getBusinessStyle returns the NORMAL
        // style.
        return ((ConfigQueryService) configQueryService).getDefaultConfig();
    }
}
