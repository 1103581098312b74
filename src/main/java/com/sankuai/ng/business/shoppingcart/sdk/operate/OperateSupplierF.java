/*
 * A shared SafeGetter whose get() calls OperateConfigChecks.getSupplierFValue() each time, so the
 * value is read fresh and never cached.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.sankuai.ng.commonutils.NullSafeUtils.SafeGetter;

final class OperateSupplierF implements SafeGetter {

    private static final OperateSupplierF INSTANCE = new OperateSupplierF();

    private OperateSupplierF() {
    }

    public static SafeGetter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return OperateConfigChecks.getSupplierFValue();
    }

}
