/*
 * Function that maps a cancellation-application History to its reason through
 * CancellationMapper.reasonOf.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Function;

class ReasonMapper implements Function {

    public static final ReasonMapper INSTANCE = new ReasonMapper();

    public ReasonMapper() {
    }

    @Override
    public Object apply(Object o) {
        // Input of any other type throws ClassCastException.
        return OrderDetailV2Mapper.CancellationMapper
                .reasonOf((WmOrderDetailV2TO.AbortingGroup.CancellationGroup.Application.History) o);
    }
}
