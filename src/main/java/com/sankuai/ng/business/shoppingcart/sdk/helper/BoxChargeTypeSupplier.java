/*
 * Supplies the current order's box-charge type, read from the order base held by OrderDataCenter.
 * OrderHelper.isBoxChargeApplicable passes it to NullSafeUtils.getOrDefault together with a
 * default type.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;

final class BoxChargeTypeSupplier implements NullSafeUtils.SafeGetter{

    private static final BoxChargeTypeSupplier INSTANCE = new BoxChargeTypeSupplier();

    private BoxChargeTypeSupplier() {
    }

    public static NullSafeUtils.SafeGetter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        // No link in this chain is null-checked here, so the caller's default is what covers a
        // missing order or base.
        return OrderDataCenter.getInstance().getOrder().getBase().getBoxChargeType();
    }
}
