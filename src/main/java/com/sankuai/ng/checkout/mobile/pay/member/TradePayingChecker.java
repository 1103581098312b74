/*
 * Decides, for a loaded order, whether any of the given trade numbers still has a pay in PAYING
 * status. If none does, it emits FALSE at once; otherwise it defers to the manager's
 * queryPayResult for the answer.
 */
package com.sankuai.ng.checkout.mobile.pay.member;

import com.annimon.stream.Stream;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class TradePayingChecker implements Function<Order, ObservableSource<Boolean>> {
    List<String> tradeNos;
    MemberPayManager outer;

    TradePayingChecker(MemberPayManager outer, List<String> tradeNos) {
        this.outer = outer;
        this.tradeNos = tradeNos;
    }

    @Override
    public ObservableSource<Boolean> apply(Order order) throws Exception {
        // Keeps only the pays whose trade number is listed and whose status is PAYING.
        List<OrderPay> payingPays = Stream.of(order.getPays())
                .filter(pay -> isPayingTrade(tradeNos, pay))
                .toList();
        // None of the given trades is still paying
        if (CollectionUtils.isEmpty(payingPays)) {
            return Observable.just(Boolean.FALSE);
        }
        return outer.queryPayResult();
    }

    /**
     * Example: with tradeNos [A], a pay A in PAYING matches, while a pay B in PAYING or a pay A in
     * any other status does not.
     */
    static boolean isPayingTrade(List<String> tradeNos, OrderPay pay) {
        return tradeNos.contains(pay.getTradeNo()) && OrderPayStatusEnum.PAYING.equals(pay.getStatus());
    }
}
