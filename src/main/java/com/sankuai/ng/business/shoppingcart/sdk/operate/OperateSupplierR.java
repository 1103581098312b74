/*
 * A shared SafeGetter whose get() calls GoodsHelper.getSupplierRValue() each time, so the value is
 * read fresh and never cached.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.sankuai.ng.commonutils.NullSafeUtils.SafeGetter;

final class OperateSupplierR implements SafeGetter {

    private static final OperateSupplierR INSTANCE = new OperateSupplierR();

    private OperateSupplierR() {
    }

    public static SafeGetter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return GoodsHelper.getSupplierRValue();
    }

}
