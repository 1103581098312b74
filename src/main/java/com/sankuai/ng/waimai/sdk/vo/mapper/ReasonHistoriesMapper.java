/*
 * Function that maps a CancellationGroup to the histories that
 * CancellationMapper.historiesOfReason selects from it.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Function;

class ReasonHistoriesMapper implements Function {

    public static final ReasonHistoriesMapper INSTANCE = new ReasonHistoriesMapper();

    public ReasonHistoriesMapper() {
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Input of any other type throws ClassCastException.
        return OrderDetailV2Mapper.CancellationMapper
                .historiesOfReason((WmOrderDetailV2TO.AbortingGroup.CancellationGroup) o);
    }
}
