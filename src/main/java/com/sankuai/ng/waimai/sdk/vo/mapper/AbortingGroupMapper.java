/*
 * RxJava Function that turns an AbortingGroup into a Dish. It hands the item, plus the index and
 * group fixed at construction, to OrderDetailV2Mapper.RefundMapper.toDish.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.functions.Function;

class AbortingGroupMapper implements Function<WmOrderDetailV2TO.AbortingGroup, OrderDetailVO.Dish> {
    /**
     * Fixed when the object is built and reused by every apply call, so one instance serves one
     * index and group pair.
     */
    private final int index;
    private final WmOrderDetailV2TO.AbortingGroup group;
    @Override
    public OrderDetailVO.Dish apply(final WmOrderDetailV2TO.AbortingGroup item) throws Exception { return OrderDetailV2Mapper.RefundMapper.toDish(this.index, this.group, item); }
    public AbortingGroupMapper(final int index, final WmOrderDetailV2TO.AbortingGroup group) {
        this.index = index;
        this.group = group;
    }
}
