package com.sankuai.ng.checkout.mobile.pay.group;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 订阅时交给 GroupPayPresenter 对该支付记录执行批量撤销
 */
class MemberPayRunnable implements ObservableOnSubscribe {

    private final GroupPayPresenter processor;

    private final OrderPayBean payBean;

    public MemberPayRunnable(GroupPayPresenter processor, OrderPayBean payBean) {
        this.processor = processor;
        this.payBean = payBean;
    }

    /**
     * The emitter goes straight to cancelBatchCoupon, so subscribers get a result only through that
     * call; nothing is emitted here.
     */
    @Override
    public void subscribe(ObservableEmitter emitter) {
        processor.cancelBatchCoupon(payBean, emitter);
    }
}
