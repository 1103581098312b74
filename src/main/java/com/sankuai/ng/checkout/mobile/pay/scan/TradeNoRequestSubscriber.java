package com.sankuai.ng.checkout.mobile.pay.scan;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Each subscription shows the pay-failure dialog with the captured message, with the emitter
 * passed on for the result.
 */
class TradeNoRequestSubscriber implements ObservableOnSubscribe<Boolean> {
    private final ScanPayManager outer;
    private final String tradeNo;

    public TradeNoRequestSubscriber(ScanPayManager outer, String tradeNo) {
        this.outer = outer;
        this.tradeNo = tradeNo;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        outer.showPayFailure(tradeNo, emitter);
    }
}
