package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.commonutils.NullSafeUtils.SafeGetter;

/**
 * Holds no state. Each get() delegates to getBoxConfig through one shared instance.
 */
final class EmptySetSupplier implements SafeGetter {
    private EmptySetSupplier() {
    }

    private static final EmptySetSupplier INSTANCE = new EmptySetSupplier();

    public static SafeGetter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return ShoppingCartOperationImpl.getBoxConfig();
    }
}
