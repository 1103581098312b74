/*
 * Stateless RxJava Function from Throwable to Result that calls
 * OrderDetailV2Mapper.RefundMapper.fallbackResultFromError. ResultErrorMapper has the same shape
 * but calls resultFromError instead.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.functions.Function;

class ResultErrorFallback implements Function<Throwable, OrderDetailVO.Application.Result> {
    public static final ResultErrorFallback INSTANCE = new ResultErrorFallback();
    public ResultErrorFallback() {}
    @Override
    public OrderDetailVO.Application.Result apply(final Throwable throwable) { return OrderDetailV2Mapper.RefundMapper.fallbackResultFromError(throwable); }
}
