/*
 * Supplies a retry step as a ResultProvider. The order id, type, tag, count and flag are fixed at
 * creation. Each provide call passes them, plus the caller's int, to forceCancelOrder and returns
 * that Observable.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.checkout.service.common.interfaces.ResultProvider;

import io.reactivex.Observable;

class CartRetryAction implements ResultProvider {
    private final AbstractOrderCommonService target;
    private final String orderId;
    private final int type;
    private final String tag;
    private final int count;
    private final boolean flag;

    public CartRetryAction(AbstractOrderCommonService target, String orderId, int type, String tag, int count, boolean flag) {
        this.target = target;
        this.orderId = orderId;
        this.type = type;
        this.tag = tag;
        this.count = count;
        this.flag = flag;
    }

    @Override
    public Observable provide(int param) {
        return target.forceCancelOrder(orderId, type, tag, count, flag, param);
    }
}
