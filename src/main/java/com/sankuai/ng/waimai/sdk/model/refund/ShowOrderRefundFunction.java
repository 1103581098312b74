/*
 * The map step for the order-show request in partRefund casts the response to WmRefundOrderShowTO
 * and converts it through RefundModelImpl.showOrderRefundResult. The stored parameter is passed
 * only so the order id gets logged.
 */
package com.sankuai.ng.waimai.sdk.model.refund;

import com.sankuai.ng.waimai.sdk.api.bean.request.WmOperateAllIdParam;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmRefundOrderShowTO;
import com.sankuai.ng.waimai.sdk.vo.WmRefundOrderShowVO;

import io.reactivex.functions.Function;

class ShowOrderRefundFunction implements Function<Object, WmRefundOrderShowVO> {

    private final WmOperateAllIdParam orderParam;

    public ShowOrderRefundFunction(final WmOperateAllIdParam orderParam) {
        this.orderParam = orderParam;
    }

    @Override
    public WmRefundOrderShowVO apply(final Object o) throws Exception {
        return RefundModelImpl.showOrderRefundResult(orderParam, (WmRefundOrderShowTO) o);
    }
}
