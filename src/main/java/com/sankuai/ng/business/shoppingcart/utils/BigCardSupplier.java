/*
 * Reports whether the deal data service's business config sets the meal card size to BIG_CARD. The
 * getter chain has no null checks, so ConfigUtil.getOperationLabel reads it through
 * NullSafeUtils.getOrDefault with true as the default.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

final class BigCardSupplier implements NullSafeUtils.SafeGetter<Boolean> {

    private static final BigCardSupplier INSTANCE = new BigCardSupplier();

    private BigCardSupplier() {
    }

    public static NullSafeUtils.SafeGetter<Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean get() {
        return DealDataService.getInstance().getBusinessConfig().getMealCardSize().getMealCardSize() == com.sankuai.ng.config.sdk.business.MealCardSizeType.BIG_CARD;
    }
}
