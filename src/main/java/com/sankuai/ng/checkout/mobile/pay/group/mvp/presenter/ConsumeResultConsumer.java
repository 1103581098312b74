/*
 * Adapts an RxJava Consumer for consume responses. Each CouponPayRespV2 is forwarded to the
 * presenter's onConsumeResponse, along with the pay number, coupon info and start time captured
 * when the consumer was built. These values stay fixed for the life of the instance, so different
 * arguments need a new instance.
 */
package com.sankuai.ng.checkout.mobile.pay.group.mvp.presenter;

import com.sankuai.ng.sdk.groupcoupon.bean.GroupCouponInfo;
import com.sankuai.sjst.rms.ls.order.to.CouponPayRespV2;

import io.reactivex.functions.Consumer;

class ConsumeResultConsumer implements Consumer<CouponPayRespV2> {
    private final GroupCouponPayPresenter helper;
    private final int payNum;
    private final GroupCouponInfo couponInfo;
    private final long startTime;

    public ConsumeResultConsumer(GroupCouponPayPresenter helper, int payNum, GroupCouponInfo couponInfo, long startTime) {
        this.helper = helper;
        this.payNum = payNum;
        this.couponInfo = couponInfo;
        this.startTime = startTime;
    }

    @Override
    public void accept(CouponPayRespV2 response) throws Exception {
        helper.onConsumeResponse(payNum, couponInfo, startTime, response);
    }
}
