/*
 * A shared SafeGetter whose get() calls OperateConfigChecks.getSupplierJValue() each time, so the
 * value is read fresh and never cached.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.sankuai.ng.commonutils.NullSafeUtils.SafeGetter;

final class OperateSupplierJ implements SafeGetter {

    private static final OperateSupplierJ INSTANCE = new OperateSupplierJ();

    private OperateSupplierJ() {
    }

    public static SafeGetter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return OperateConfigChecks.getSupplierJValue();
    }

}
