/*
 * A shared SafeGetter whose get() calls OperateConfigChecks.getSupplierHValue() each time, so the
 * value is read fresh and never cached.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.sankuai.ng.commonutils.NullSafeUtils.SafeGetter;

final class OperateSupplierH implements SafeGetter {

    private static final OperateSupplierH INSTANCE = new OperateSupplierH();

    private OperateSupplierH() {
    }

    public static SafeGetter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return OperateConfigChecks.getSupplierHValue();
    }

}
