/*
 * Function that maps a CancellationGroup to its canceler name through
 * CancellationMapper.getCancelerName.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Function;

class CancellationGroupMapper implements Function {

    public static final CancellationGroupMapper INSTANCE = new CancellationGroupMapper();

    public CancellationGroupMapper() {
    }

    @Override
    public Object apply(Object o) {
        // The raw Function type means the cast happens here, so input of any other type throws
        // ClassCastException.
        return OrderDetailV2Mapper.CancellationMapper
                .getCancelerName((WmOrderDetailV2TO.AbortingGroup.CancellationGroup) o);
    }
}
