package com.sankuai.ng.checkout.mobile.pay.group.mvp.presenter;

import com.sankuai.ng.sdk.groupcoupon.service.GroupCouponPayService;
import com.sankuai.ng.sdk.groupcoupon.service.bean.ConsumeParam;

import io.reactivex.ab;
import io.reactivex.ac;

class ConsumeSingle implements ac {

    private final GroupCouponPayPresenter helper;
    private final GroupCouponPayService consumeService;
    private final ConsumeParam consumeParam;

    public ConsumeSingle(GroupCouponPayPresenter helper, GroupCouponPayService consumeService, ConsumeParam consumeParam) {
        this.helper = helper;
        this.consumeService = consumeService;
        this.consumeParam = consumeParam;
    }

    @Override
    public void subscribe(ab emitter) {
        helper.subscribeConsumeCall(consumeService, consumeParam, emitter);
    }
}
