/*
 * The map step for queryRefundObservable converts a refund-result response and copies the
 * currentIntervalTimes value from the stored query parameter onto it, through
 * RefundModelImpl.queryRefundResult.
 */
package com.sankuai.ng.waimai.sdk.model.refund;

import com.sankuai.ng.waimai.sdk.api.bean.request.WmRefundQueryParam;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmRefundResultTO;
import com.sankuai.ng.waimai.sdk.vo.WmRefundResultVO;

import io.reactivex.functions.Function;

class QueryResultRefundFunction implements Function<Object, WmRefundResultVO> {


    private final WmRefundQueryParam queryParam;

    public QueryResultRefundFunction(final WmRefundQueryParam queryParam) {
        this.queryParam = queryParam;
    }

    @Override
    public WmRefundResultVO apply(final Object o) throws Exception {
        return RefundModelImpl.queryRefundResult(queryParam, (WmRefundResultTO) o);
    }
}
