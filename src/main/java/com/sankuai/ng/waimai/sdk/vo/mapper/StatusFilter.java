package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.functions.Predicate;

/**
 * Stateless. It keeps only the DishInfo values that carry a name (DishMapper.hasName).
 */
class StatusFilter implements Predicate<OrderDetailVO.Dish.DishInfo> {
    public static final StatusFilter INSTANCE = new StatusFilter();
    public StatusFilter() {}
    @Override
    public boolean test(final OrderDetailVO.Dish.DishInfo item) { return OrderDetailV2Mapper.DishMapper.hasName(item); }
}
