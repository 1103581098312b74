/*
 * Stateless RxJava Function from Throwable to Result that calls
 * OrderDetailV2Mapper.RefundMapper.resultFromError. Its apply declares no checked exception.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.functions.Function;

class ResultErrorMapper implements Function<Throwable, OrderDetailVO.Application.Result> {
    public static final ResultErrorMapper INSTANCE = new ResultErrorMapper();
    public ResultErrorMapper() {}
    @Override
    public OrderDetailVO.Application.Result apply(final Throwable throwable) { return OrderDetailV2Mapper.RefundMapper.resultFromError(throwable); }
}
