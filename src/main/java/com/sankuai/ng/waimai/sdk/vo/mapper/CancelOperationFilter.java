/*
 * Stream filter that casts each element to a cancellation-application History and keeps it when
 * CancellationMapper.isCancelOperation accepts it.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Predicate;

class CancelOperationFilter implements Predicate {

    public static final CancelOperationFilter INSTANCE = new CancelOperationFilter();

    public CancelOperationFilter() {
    }

    @Override
    public boolean test(Object o) throws Exception {
        // An element of any other type throws ClassCastException.
        return OrderDetailV2Mapper.CancellationMapper
                .isCancelOperation((WmOrderDetailV2TO.AbortingGroup.CancellationGroup.Application.History) o);
    }
}
