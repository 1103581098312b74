package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.commonutils.NullSafeUtils.SafeGetter;

/**
 * Holds no state. Each get() delegates to getCurrentBoxChargeType through one shared instance.
 */
final class EmptyMapSupplier implements SafeGetter {
    private EmptyMapSupplier() {
    }

    private static final EmptyMapSupplier INSTANCE = new EmptyMapSupplier();

    public static SafeGetter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return ShoppingCartOperationImpl.getCurrentBoxChargeType();
    }
}
