/*
 * Reads the feature option's enabled flag from the default business config via DealDataService's
 * config service. isFeatureOptionEnabled runs it under getOrDefault with false as fallback.
 */
package com.sankuai.ng.deal.common.sdk.goods;

import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

final class FeatureOptionSupplier implements NullSafeUtils.SafeGetter<Boolean> {

    private static final FeatureOptionSupplier INSTANCE = new FeatureOptionSupplier();

    private FeatureOptionSupplier() {

    }

    public static NullSafeUtils.SafeGetter<Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean get() {
        return DealDataService.getConfigService().getBusinessConfig().getDefaultConfig().getFeatureOption().isEnabled();
    }
}
