/*
 * Wraps ActionPermissionChecker.isLockTableOperator as a SafeGetter, so checkPermission can read
 * it through NullSafeUtils.getOrDefault.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.commonutils.NullSafeUtils;

class LockOperatorSupplier implements NullSafeUtils.SafeGetter {
    public static final LockOperatorSupplier INSTANCE = new LockOperatorSupplier();
    @Override
    public Object get() {
        return ActionPermissionChecker.isLockTableOperator();
    }
}
