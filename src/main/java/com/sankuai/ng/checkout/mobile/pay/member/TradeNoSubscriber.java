package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Each subscription loads the order of the captured id through the manager's completeOrder
 * and hands it this emitter.
 */
class TradeNoSubscriber implements ObservableOnSubscribe<Order> {
    private final MemberPayManager outer;
    private final String tradeNo;

    public TradeNoSubscriber(MemberPayManager outer, String tradeNo) {
        this.outer = outer;
        this.tradeNo = tradeNo;
    }

    @Override
    public void subscribe(ObservableEmitter<Order> emitter) throws Exception {
        outer.completeOrder(tradeNo, emitter);
    }
}
