/*
 * Maps each upstream item, cast to Order, through presenter.changeTableLockState with the flag and
 * tag fixed at construction. All three fields are captured once, so each flag and tag combination
 * needs its own instance; exceptions thrown by changeTableLockState pass out of apply.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import io.reactivex.functions.Function;

class OrderTableLockMapper implements Function<Object, Object> {
    private final AbstractOrderCommonService presenter;
    private final boolean flag;
    private final String tag;

    public OrderTableLockMapper(AbstractOrderCommonService presenter, boolean flag, String tag) {
        this.presenter = presenter;
        this.flag = flag;
        this.tag = tag;
    }

    @Override
    public Object apply(Object arg) throws Exception {
        return presenter.changeTableLockState(flag, tag, (Order) arg);
    }
}
