/*
 * Stateless Annimon stream Function singleton that casts each input to RefundOrder and returns its
 * goods list; RefundGoodsCalculator applies it after RefundGoodsPredicate to collect the refunded
 * goods of each refund order.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.sjst.rms.ls.order.bo.RefundOrder;

final class RefundGoodsExtractor implements com.annimon.stream.function.Function {
    private static final RefundGoodsExtractor INSTANCE = new RefundGoodsExtractor();

    private RefundGoodsExtractor() {
    }

    // Static Factory Method
    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input1) {
        RefundOrder refundOrder = (RefundOrder) input1;
        return refundOrder.getGoods();
    }
}
