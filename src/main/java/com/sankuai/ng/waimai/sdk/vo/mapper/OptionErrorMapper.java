/*
 * Stateless RxJava Function that replaces a Throwable with an Option built by
 * OrderDetailV2Mapper.RefundMapper.optionFromError. Its Throwable-to-value shape fits RxJava's
 * onErrorReturn.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.functions.Function;

class OptionErrorMapper implements Function<Throwable, OrderDetailVO.Application.Result.Item.Option> {
    public static final OptionErrorMapper INSTANCE = new OptionErrorMapper();
    public OptionErrorMapper() {}
    @Override
    public OrderDetailVO.Application.Result.Item.Option apply(final Throwable throwable) { return OrderDetailV2Mapper.RefundMapper.optionFromError(throwable); }
}
