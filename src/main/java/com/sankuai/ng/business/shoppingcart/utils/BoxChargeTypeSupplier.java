/*
 * Supplies the box charge type from the deal data service's business config as a shared singleton
 * with no state. ConfigUtil.isBoxChargeByOrder reads it through NullSafeUtils.getOrDefault,
 * passing BoxChargeType.GOODS as the default for when the unchecked getter chain cannot be walked.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.config.sdk.business.BoxChargeType;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

final class BoxChargeTypeSupplier implements NullSafeUtils.SafeGetter<BoxChargeType> {

    private static final BoxChargeTypeSupplier INSTANCE = new BoxChargeTypeSupplier();

    private BoxChargeTypeSupplier() {
    }

    public static NullSafeUtils.SafeGetter<BoxChargeType> getInstance() {
        return INSTANCE;
    }

    @Override
    public BoxChargeType get() {
        return DealDataService.getInstance().getBusinessConfig().getBoxCharge().boxChargeType();
    }
}
