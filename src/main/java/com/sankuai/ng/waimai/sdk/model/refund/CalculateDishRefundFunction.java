/*
 * Adapts the dish-refund calculation response into a view object for the map step of
 * calculateDishRefund, and keeps the request parameter so the conversion can log its order id.
 */
package com.sankuai.ng.waimai.sdk.model.refund;

import com.sankuai.ng.waimai.sdk.api.bean.request.WmRefundCalculateDishParam;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmRefundCalculateDishTO;
import com.sankuai.ng.waimai.sdk.vo.WmRefundCalculateDishVO;

import io.reactivex.functions.Function;

class CalculateDishRefundFunction implements Function<Object, WmRefundCalculateDishVO> {

    private final WmRefundCalculateDishParam dishParam;

    public CalculateDishRefundFunction(final WmRefundCalculateDishParam dishParam) {
        this.dishParam = dishParam;
    }

    @Override
    public WmRefundCalculateDishVO apply(final Object o) throws Exception {
        // The cast throws if the response is not a WmRefundCalculateDishTO, and RxJava then ends
        // the stream with onError.
        return RefundModelImpl.calculateDishRefundResult(dishParam, (WmRefundCalculateDishTO) o);
    }
}
