/*
 * Stateless SafeGetter shared through INSTANCE whose get returns the result of
 * BaseGoodsRefundsDialog.loadCanSaleType each time it is called.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog;

import com.sankuai.ng.commonutils.NullSafeUtils;

class RefundsDefaultSupplier implements NullSafeUtils.SafeGetter {

    public static final RefundsDefaultSupplier INSTANCE = new RefundsDefaultSupplier();

    public RefundsDefaultSupplier() {
    }

    @Override
    public Object get() {
        return BaseGoodsRefundsDialog.loadCanSaleType();
    }
}
