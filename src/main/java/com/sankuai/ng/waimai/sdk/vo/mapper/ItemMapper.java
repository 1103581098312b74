/*
 * RxJava Function that turns an AbortingGroup.Item into a DishInfo via
 * OrderDetailV2Mapper.RefundMapper.toDishInfo. It passes along the index fixed at construction.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.functions.Function;

class ItemMapper implements Function<WmOrderDetailV2TO.AbortingGroup.Item, OrderDetailVO.Dish.DishInfo> {
    /**
     * Every item this instance maps gets the same index; a different index needs a new instance.
     */
    private final int index;
    @Override
    public OrderDetailVO.Dish.DishInfo apply(final WmOrderDetailV2TO.AbortingGroup.Item item) throws Exception { return OrderDetailV2Mapper.RefundMapper.toDishInfo(this.index, item); }
    public ItemMapper(final int index) { this.index = index; }
}
