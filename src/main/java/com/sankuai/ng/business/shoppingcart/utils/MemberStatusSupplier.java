/*
 * Returns the display-dish-mnemonic flag from the deal data service's business config.
 * ConfigUtil.isCachedFlagEnabled reads it through NullSafeUtils.getOrDefault with false as the
 * default.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

final class MemberStatusSupplier implements NullSafeUtils.SafeGetter<Boolean> {

    private static final MemberStatusSupplier INSTANCE = new MemberStatusSupplier();

    private MemberStatusSupplier() {
    }

    public static NullSafeUtils.SafeGetter<Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean get() {
        return DealDataService.getInstance().getBusinessConfig().getDisplayDishMnemonic().getDisplayDishMnemonic();
    }
}
