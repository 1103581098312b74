/*
 * Shared stateless mapper that hands each RefundPayInfo to WmPayRefundProvider.mapRefundPayInfo;
 * apply casts its argument, so any other type throws ClassCastException before the call.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.order.common.data.vo.waimai.WaiMaiRefundSummary;

final class RefundPayInfoFunction implements Function {
    private static final RefundPayInfoFunction INSTANCE = new RefundPayInfoFunction();

    private RefundPayInfoFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object payInfo) {
        return WmPayRefundProvider.mapRefundPayInfo((WaiMaiRefundSummary.RefundPayInfo) payInfo);
    }
}
