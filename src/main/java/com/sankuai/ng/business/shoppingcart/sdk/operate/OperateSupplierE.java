/*
 * A shared SafeGetter whose get() calls OperateConfigChecks.getSupplierEValue() each time, so the
 * value is read fresh and never cached.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.sankuai.ng.commonutils.NullSafeUtils.SafeGetter;

final class OperateSupplierE implements SafeGetter {

    private static final OperateSupplierE INSTANCE = new OperateSupplierE();

    private OperateSupplierE() {
    }

    public static SafeGetter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return OperateConfigChecks.getSupplierEValue();
    }

}
