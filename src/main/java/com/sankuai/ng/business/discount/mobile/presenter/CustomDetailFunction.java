/*
 * Maps each AbstractCustomDetail, with the Order captured at construction, to the result of
 * DiscountHelper.getDiscountGoodsStream. CustomDetailMapper takes the same arguments but calls
 * getNotDiscountGoodsStream instead.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;

class CustomDetailFunction implements Function {
    private final Order order;

    public CustomDetailFunction(Order order) {
        this.order = order;
    }

    @Override
    public Object apply(Object detail) {
        return DiscountHelper.getDiscountGoodsStream(order, (AbstractCustomDetail) detail);
    }
}
