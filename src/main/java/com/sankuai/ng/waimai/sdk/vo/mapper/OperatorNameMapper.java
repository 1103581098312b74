/*
 * Function that maps a cancellation-application History to the value returned by
 * CancellationMapper.operatorNameOf.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Function;

class OperatorNameMapper implements Function {

    public static final OperatorNameMapper INSTANCE = new OperatorNameMapper();

    public OperatorNameMapper() {
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Input of any other type throws ClassCastException.
        return OrderDetailV2Mapper.CancellationMapper
                .operatorNameOf((WmOrderDetailV2TO.AbortingGroup.CancellationGroup.Application.History) o);
    }
}
