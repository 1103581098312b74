package com.sankuai.ng.checkout.mobile.pay.member;


import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * On each subscription, hands the emitter to MemberPayManager.queryTrades with the trade numbers held since
 * construction. The list is kept by reference, not copied.
 */
class PayListSubscriber implements ObservableOnSubscribe {
    private final MemberPayManager manager;
    private final List<String> payList;

    public PayListSubscriber(MemberPayManager manager, List<String> payList) {
        this.manager = manager;
        this.payList = payList;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        manager.queryTrades(payList, emitter);
    }
}
