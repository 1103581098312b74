/*
 * Maps whatever order a stream emits to the one DiscountChangeResult captured at creation, so a
 * save step can end by emitting the change result instead of the saved order.
 */
package com.sankuai.ng.deal.campaign;

import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeResult;

import io.reactivex.functions.Function;

final class DiscountChangeResultMapper implements Function{

    private final DiscountChangeResult result;

    private DiscountChangeResultMapper(DiscountChangeResult discountChangeResult){
        this.result = discountChangeResult;
    }

    public static Function create(DiscountChangeResult discountChangeResult){
        return new DiscountChangeResultMapper(discountChangeResult);
    }

    @Override
    public Object apply(Object order) throws Exception {
        return result;
    }
}
