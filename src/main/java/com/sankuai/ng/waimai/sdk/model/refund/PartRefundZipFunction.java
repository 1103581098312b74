/*
 * The combiner for the zipWith in partRefund pairs one converted order-show result with one
 * converted reject-reason list. It uses the stored request parameter to build a PartRefundVO for
 * the order's platform.
 */
package com.sankuai.ng.waimai.sdk.model.refund;

import com.sankuai.ng.waimai.sdk.api.bean.request.WmOperateAllIdParam;
import com.sankuai.ng.waimai.sdk.vo.PartRefundVO;
import com.sankuai.ng.waimai.sdk.vo.WmRefundOrderShowVO;

import io.reactivex.functions.BiFunction;

import java.util.List;

class PartRefundZipFunction implements BiFunction<Object, Object, PartRefundVO> {

    private final WmOperateAllIdParam orderParam;

    public PartRefundZipFunction(final WmOperateAllIdParam orderParam) {
        this.orderParam = orderParam;
    }

    @Override
    public PartRefundVO apply(final Object o, final Object o2) throws Exception {
        return RefundModelImpl.zipPartRefundResult(orderParam, (WmRefundOrderShowVO) o, (List) o2);
    }
}
