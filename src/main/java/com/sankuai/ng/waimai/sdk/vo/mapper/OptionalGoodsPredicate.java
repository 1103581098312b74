/*
 * An RxJava Predicate that keeps a DishInfo only when DishMapper.hasName returns true. DishInfo is
 * the same type WmRefundOrderShowVO lists as optionalGoods.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.functions.Predicate;

class OptionalGoodsPredicate implements Predicate<OrderDetailVO.Dish.DishInfo> {
    public static final OptionalGoodsPredicate INSTANCE = new OptionalGoodsPredicate();
    @Override
    public boolean test(OrderDetailVO.Dish.DishInfo info) throws Exception {
        return OrderDetailV2Mapper.DishMapper.hasName(info);
    }
}
