/*
 * Maps a refund payment to its trade number through getTradeNo, using one shared stateless
 * instance, so a stream of payments can become a stream of trade numbers.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderPay;

final class RefundPayTradeNoMapper implements Function<RefundOrderPay, String> {

    private static final RefundPayTradeNoMapper INSTANCE = new RefundPayTradeNoMapper();

    private RefundPayTradeNoMapper(){}

    public static Function<RefundOrderPay, String> getInstance() {
        return INSTANCE;
    }

    @Override
    public String apply(RefundOrderPay pay) {
        return pay.getTradeNo();
    }
}
