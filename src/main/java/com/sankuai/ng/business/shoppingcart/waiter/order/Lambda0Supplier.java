/*
 * Getter for NullSafeUtils that reads the serializable "tableTO" extra from the activity's launch
 * intent, returning null when that extra is absent.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order;

import com.sankuai.ng.commonutils.NullSafeUtils;

class Lambda0Supplier implements NullSafeUtils.SafeGetter {
    private final OrderDetailActivity activity;

    public Lambda0Supplier(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object get() {
        return this.activity.getIntent().getSerializableExtra("tableTO");
    }
}
