/*
 * A shared SafeGetter whose get() calls OperateConfigChecks.getSupplierGValue() each time, so the
 * value is read fresh and never cached.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.sankuai.ng.commonutils.NullSafeUtils.SafeGetter;

final class OperateSupplierG implements SafeGetter {

    private static final OperateSupplierG INSTANCE = new OperateSupplierG();

    private OperateSupplierG() {
    }

    public static SafeGetter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return OperateConfigChecks.getSupplierGValue();
    }

}
