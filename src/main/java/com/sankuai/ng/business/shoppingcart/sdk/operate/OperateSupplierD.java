/*
 * A shared SafeGetter whose get() calls OperateConfigChecks.getSupplierDValue() each time, so the
 * value is read fresh and never cached.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.sankuai.ng.commonutils.NullSafeUtils.SafeGetter;

final class OperateSupplierD implements SafeGetter {

    private static final OperateSupplierD INSTANCE = new OperateSupplierD();

    private OperateSupplierD() {
    }

    public static SafeGetter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return OperateConfigChecks.getSupplierDValue();
    }

}
