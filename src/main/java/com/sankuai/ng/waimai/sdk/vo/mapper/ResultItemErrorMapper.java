/*
 * Stateless RxJava Function that maps a Throwable to a Result.Item through
 * OrderDetailV2Mapper.RefundMapper.resultItemFromError, with one shared INSTANCE.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.functions.Function;

class ResultItemErrorMapper implements Function<Throwable, OrderDetailVO.Application.Result.Item> {
    public static final ResultItemErrorMapper INSTANCE = new ResultItemErrorMapper();
    public ResultItemErrorMapper() {}
    @Override
    public OrderDetailVO.Application.Result.Item apply(final Throwable throwable) { return OrderDetailV2Mapper.RefundMapper.resultItemFromError(throwable); }
}
