/*
 * Reads the can-switch flag from the deal data service's business config.
 * ConfigUtil.isPrecheckEnabled reads it through NullSafeUtils.getOrDefault with false as the
 * default.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

final class PrecheckSupplier implements NullSafeUtils.SafeGetter<Boolean> {

    private static final PrecheckSupplier INSTANCE = new PrecheckSupplier();

    private PrecheckSupplier() {
    }

    public static NullSafeUtils.SafeGetter<Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean get() {
        return DealDataService.getInstance().getBusinessConfig().getCanSwitch().getCanSwitch();
    }
}
