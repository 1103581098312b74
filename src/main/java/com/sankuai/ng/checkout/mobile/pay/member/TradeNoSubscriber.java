package com.sankuai.ng.checkout.mobile.pay.member;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Each subscription queries the pay status of the captured trade number and hands the manager this
 * emitter.
 */
class TradeNoSubscriber implements ObservableOnSubscribe<Boolean> {
    private final MemberPayManager outer;
    private final String tradeNo;

    public TradeNoSubscriber(MemberPayManager outer, String tradeNo) {
        this.outer = outer;
        this.tradeNo = tradeNo;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        outer.queryPayStatus(tradeNo, emitter);
    }
}
