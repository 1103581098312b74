/*
 * Shares one NullSafeUtils.SafeGetter that reads the flag-E setting value from the default
 * business config reached through DealDataService.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

final class BooleanSupplierOne implements NullSafeUtils.SafeGetter {
    private static final BooleanSupplierOne INSTANCE = new BooleanSupplierOne();

    private BooleanSupplierOne() {}

    public static NullSafeUtils.SafeGetter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        // No link of this call chain is null-checked here, so a missing config or setting throws
        // NullPointerException from get().
        return DealDataService.getConfigService().getBusinessConfig().getDefaultConfig().getFlagESetting().getValue();
    }
}
