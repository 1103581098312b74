/*
 * An RxJava Function that holds an index and an AbortingGroup, both fixed at construction, and
 * passes them with each incoming AbortingGroup to RefundMapper.cancellationItems.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Function;

class AbortingGroupMapFunction implements Function<WmOrderDetailV2TO.AbortingGroup, Object> {
    private final int index;
    private final WmOrderDetailV2TO.AbortingGroup group;

    public AbortingGroupMapFunction(int index, WmOrderDetailV2TO.AbortingGroup group) {
        this.index = index;
        this.group = group;
    }

    @Override
    public Object apply(WmOrderDetailV2TO.AbortingGroup group) throws Exception {
        // The parameter shadows the field: this.group is the stored group and group is the
        // argument. Swapping them changes which group cancellationItems receives in each position.
        return OrderDetailV2Mapper.RefundMapper.cancellationItems(index, this.group, group);
    }
}
