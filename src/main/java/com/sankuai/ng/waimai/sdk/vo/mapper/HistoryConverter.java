/*
 * Stateless RxJava Function that turns one History into a Review by calling
 * OrderDetailV2Mapper.RefundMapper.toReview. Its apply declares no checked exception, unlike the
 * Application mappers.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.functions.Function;

class HistoryConverter implements Function<WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application.History, OrderDetailVO.Application.Result.Item.Option.Review> {
    public static final HistoryConverter INSTANCE = new HistoryConverter();
    public HistoryConverter() {}
    @Override
    public OrderDetailVO.Application.Result.Item.Option.Review apply(final WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application.History history) { return OrderDetailV2Mapper.RefundMapper.toReview(history); }
}
