/*
 * Adapts RefundMapper.emptyItemsOnError into an RxJava Function from Throwable to Object. The
 * shared INSTANCE keeps no state.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import io.reactivex.functions.Function;

class RefundErrorMapFunction implements Function<Throwable, Object> {
    public static final RefundErrorMapFunction INSTANCE = new RefundErrorMapFunction();
    @Override
    public Object apply(Throwable throwable) throws Exception {
        return OrderDetailV2Mapper.RefundMapper.emptyItemsOnError(throwable);
    }
}
