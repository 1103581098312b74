/*
 * Maps each AbstractCustomDetail to DiscountHelper.getNotDiscountGoodsStream for the captured
 * Order. It is the counterpart of CustomDetailFunction, which asks for getDiscountGoodsStream.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;

class CustomDetailMapper implements Function {
    private final Order order;

    public CustomDetailMapper(Order order) {
        this.order = order;
    }

    @Override
    public Object apply(Object detail) {
        return DiscountHelper.getNotDiscountGoodsStream(order, (AbstractCustomDetail) detail);
    }
}
