/*
 * Stateless RxJava Function that produces a DishInfo from a Throwable via
 * OrderDetailV2Mapper.RefundMapper.dishInfoFromError. Unlike the other error mappers here, its
 * apply declares throws Exception.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.functions.Function;

class ThrowableHandler implements Function<Throwable, OrderDetailVO.Dish.DishInfo> {
    public static final ThrowableHandler INSTANCE = new ThrowableHandler();
    public ThrowableHandler() {}
    @Override
    public OrderDetailVO.Dish.DishInfo apply(final Throwable throwable) throws Exception { return OrderDetailV2Mapper.RefundMapper.dishInfoFromError(throwable); }
}
