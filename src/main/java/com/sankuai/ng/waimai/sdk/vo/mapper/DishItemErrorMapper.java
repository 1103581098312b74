/*
 * Error-mapping function that casts its input to Throwable and returns the result of
 * DishMapper.onDishItemError.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import io.reactivex.functions.Function;

class DishItemErrorMapper implements Function {

    public static final DishItemErrorMapper INSTANCE = new DishItemErrorMapper();

    public DishItemErrorMapper() {
    }

    @Override
    public Object apply(Object o) {
        return OrderDetailV2Mapper.DishMapper
                .onDishItemError((Throwable) o);
    }
}
