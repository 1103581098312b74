package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * On each subscription, hands the emitter to MemberPayManager.emitPayList with the list held since
 * construction. The list is kept by reference, not copied.
 */
class PayListSubscriber implements ObservableOnSubscribe {
    private final MemberPayManager manager;
    private final List<OrderPay> payList;

    public PayListSubscriber(MemberPayManager manager, List<OrderPay> payList) {
        this.manager = manager;
        this.payList = payList;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        manager.emitPayList(payList, emitter);
    }
}
