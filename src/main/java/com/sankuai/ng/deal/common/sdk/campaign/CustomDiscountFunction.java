/*
 * Stream mapping function that wraps an OrderDiscount's custom detail in a CustomDiscount.
 * getAllDiscounts applies it only after filtering for CUSTOM discounts, since the detail is cast
 * to AbstractCustomDetail. One stateless instance is shared.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.campain.CustomDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;

final class CustomDiscountFunction implements Function {

    private static final CustomDiscountFunction INSTANCE = new CustomDiscountFunction();

    private CustomDiscountFunction(){}

    public static Function getInstance(){
        return INSTANCE;
    }

    @Override
    public Object apply(Object t) {
        OrderDiscount discount = (OrderDiscount)t;
        CustomDiscount customDiscount = new CustomDiscount((AbstractCustomDetail)discount.getDetail());
        return customDiscount;
    }
}
