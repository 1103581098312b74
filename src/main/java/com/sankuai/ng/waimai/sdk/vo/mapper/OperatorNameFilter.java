/*
 * Stream filter that keeps a cancellation-application History when
 * CancellationMapper.hasOperatorName accepts it.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Predicate;

class OperatorNameFilter implements Predicate {

    public static final OperatorNameFilter INSTANCE = new OperatorNameFilter();

    public OperatorNameFilter() {
    }

    @Override
    public boolean test(Object o) throws Exception {
        // An element of any other type throws ClassCastException.
        return OrderDetailV2Mapper.CancellationMapper
                .hasOperatorName((WmOrderDetailV2TO.AbortingGroup.CancellationGroup.Application.History) o);
    }
}
