/*
 * Stateless singleton mapping function that casts each element to IGoodsAttrValue and returns its
 * value. DishRefundTemplator uses it to join a dish's cook methods. Any other element type throws
 * ClassCastException.
 */
package com.sankuai.ng.deal.common.sdk.goodsOperationLog.templator;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;

final class GoodsAttrValueFunction implements Function {

    private static final GoodsAttrValueFunction INSTANCE = new GoodsAttrValueFunction();

    private GoodsAttrValueFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object object) {
        return ((IGoodsAttrValue) object).getValue();
    }

}
