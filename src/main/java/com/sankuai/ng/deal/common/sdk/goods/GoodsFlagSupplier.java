/*
 * Walks from DealDataService.getConfigService through the business and default config with no null
 * checks, so a missing level throws inside get; the caller that runs it handles the outcome.
 */
package com.sankuai.ng.deal.common.sdk.goods;

import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

/**
 * Reads the business config's use-deduct switch, for NullSafeUtils.getOrDefault.
 * Stateless, single instance.
 */
final class GoodsFlagSupplier implements NullSafeUtils.SafeGetter<Boolean> {

    private static final GoodsFlagSupplier INSTANCE = new GoodsFlagSupplier();

    private GoodsFlagSupplier() {

    }

    public static NullSafeUtils.SafeGetter<Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean get() {
        return DealDataService.getConfigService().getBusinessConfig().getDefaultConfig().getUseDeduct().useDeduct();
    }
}
