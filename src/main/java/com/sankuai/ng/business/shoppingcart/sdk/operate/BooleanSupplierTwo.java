/*
 * Shares one NullSafeUtils.SafeGetter that reads the flag-F setting value from the default
 * business config reached through DealDataService.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

final class BooleanSupplierTwo implements NullSafeUtils.SafeGetter {
    private static final BooleanSupplierTwo INSTANCE = new BooleanSupplierTwo();

    private BooleanSupplierTwo() {}

    public static NullSafeUtils.SafeGetter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        // No link of this chain is null-checked, so a null config or flag-F setting throws
        // NullPointerException from get().
        return DealDataService.getConfigService().getBusinessConfig().getDefaultConfig().getFlagFSetting().getValue();
    }
}
