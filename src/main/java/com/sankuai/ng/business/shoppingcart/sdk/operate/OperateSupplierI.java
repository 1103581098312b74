/*
 * A shared SafeGetter whose get() calls OperateConfigChecks.getSupplierIValue() each time, so the
 * value is read fresh and never cached.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.sankuai.ng.commonutils.NullSafeUtils.SafeGetter;

final class OperateSupplierI implements SafeGetter {

    private static final OperateSupplierI INSTANCE = new OperateSupplierI();

    private OperateSupplierI() {
    }

    public static SafeGetter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return OperateConfigChecks.getSupplierIValue();
    }

}
