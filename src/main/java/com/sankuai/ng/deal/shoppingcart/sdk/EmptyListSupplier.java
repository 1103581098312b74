package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.commonutils.NullSafeUtils.SafeGetter;

/**
 * Holds no state. Each get() delegates to getBoxChargeTypeValue, so one shared instance is enough.
 */
final class EmptyListSupplier implements SafeGetter {
    private EmptyListSupplier() {
    }

    private static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

    public static SafeGetter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return ShoppingCartOperationImpl.getBoxChargeTypeValue();
    }
}
