/*
 * RxJava mapping step that holds one coupon pre-verification result from construction. For each
 * incoming Boolean it returns whatever the presenter's addSpuFromCoupon produces for that result
 * and flag, so the coupon stays fixed while the flag varies per emission.
 */
package com.sankuai.ng.business.goods.mobile.waiter;

import com.sankuai.ng.groupcoupon.common.bean.BeforeVerifyCouponResult;

import io.reactivex.functions.Function;

class CouponVerifyFunction implements Function {
    private final WaiterGoodsMenuPresenter presenter;
    private final BeforeVerifyCouponResult couponResult;

    public CouponVerifyFunction(WaiterGoodsMenuPresenter presenter, BeforeVerifyCouponResult couponResult) {
        this.presenter = presenter;
        this.couponResult = couponResult;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return this.presenter.addSpuFromCoupon(this.couponResult, (Boolean) obj);
    }
}
