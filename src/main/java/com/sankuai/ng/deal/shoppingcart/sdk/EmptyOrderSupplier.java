package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.commonutils.NullSafeUtils.SafeGetter;

/**
 * Holds no state. Each get() delegates to getDefaultBoxChargeType, so one shared instance is enough.
 */
final class EmptyOrderSupplier implements SafeGetter {
    private EmptyOrderSupplier() {
    }

    private static final EmptyOrderSupplier INSTANCE = new EmptyOrderSupplier();

    public static SafeGetter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return ShoppingCartOperationImpl.getDefaultBoxChargeType();
    }
}
