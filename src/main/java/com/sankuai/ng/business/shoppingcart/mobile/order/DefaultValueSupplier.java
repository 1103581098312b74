/*
 * A stateless SafeGetter whose get returns OrderDetailPresenter.isAutoSplitEnabled(), so the
 * single INSTANCE can be shared.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order;

import com.sankuai.ng.commonutils.NullSafeUtils;

class DefaultValueSupplier implements NullSafeUtils.SafeGetter {

    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    public DefaultValueSupplier() {
    }

    @Override
    public Object get() {
        return OrderDetailPresenter.isAutoSplitEnabled();
    }
}
