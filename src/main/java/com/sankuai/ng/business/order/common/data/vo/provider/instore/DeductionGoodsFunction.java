/*
 * Wraps ChargePartBackGoodsProvider.convertDeductionGoods as a stateless singleton stream Function
 * over PayDeductionGoods elements.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.sjst.rms.ls.order.bo.PayDeductionGoods;

final class DeductionGoodsFunction implements com.annimon.stream.function.Function {
    private static final DeductionGoodsFunction INSTANCE = new DeductionGoodsFunction();

    private DeductionGoodsFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object payDeductionGoods) {
        // Elements that are not PayDeductionGoods make the cast throw ClassCastException.
        return ChargePartBackGoodsProvider.convertDeductionGoods((PayDeductionGoods) payDeductionGoods);
    }
}
