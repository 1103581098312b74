/*
 * Stateless singleton Function for stream map calls that converts each AbstractOrderPayDetail
 * through ChargePartBackGoodsProvider.convertPayDetail.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;

final class PayDetailFunction implements com.annimon.stream.function.Function {
    private static final PayDetailFunction INSTANCE = new PayDetailFunction();

    private PayDetailFunction() {

    }

    @Override
    public Object apply(Object abstractOrderPayDetail) {
        // Inputs of any other type fail the cast with ClassCastException.
        return ChargePartBackGoodsProvider.convertPayDetail((AbstractOrderPayDetail) abstractOrderPayDetail);
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }
}
