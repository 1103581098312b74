/*
 * Wraps the static ExchangeComboDialog.getContinueSellType call as a NullSafeUtils.SafeGetter; it
 * has no fields, so callers can share the single INSTANCE.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order.dialog;

import com.sankuai.ng.commonutils.NullSafeUtils;

class ExchangeComboInstanceSupplier implements NullSafeUtils.SafeGetter {
    public static final ExchangeComboInstanceSupplier INSTANCE = new ExchangeComboInstanceSupplier();

    public ExchangeComboInstanceSupplier() {
    }

    @Override
    public Object get() {
        return ExchangeComboDialog.getContinueSellType();
    }
}
