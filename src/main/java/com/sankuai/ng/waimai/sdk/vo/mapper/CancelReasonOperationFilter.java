/*
 * Stream filter that casts each element to a cancellation-application History and keeps it when
 * CancellationMapper.isCancelReasonOperation accepts it.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Predicate;

class CancelReasonOperationFilter implements Predicate {

    /**
     * Holds no state, so one shared instance can be reused across streams.
     */
    public static final CancelReasonOperationFilter INSTANCE = new CancelReasonOperationFilter();

    public CancelReasonOperationFilter() {
    }

    @Override
    public boolean test(Object o) throws Exception {
        return OrderDetailV2Mapper.CancellationMapper
                .isCancelReasonOperation((WmOrderDetailV2TO.AbortingGroup.CancellationGroup.Application.History) o);
    }
}
