/*
 * Stateless RxJava Function that converts a History into OrderDetailVO.Application.History via
 * OrderDetailV2Mapper.RefundMapper.toHistory. It has the same input as HistoryConverter but a
 * different target type and delegate.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.functions.Function;

class HistoryMapper implements Function<WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application.History, OrderDetailVO.Application.History> {
    public static final HistoryMapper INSTANCE = new HistoryMapper();
    public HistoryMapper() {}
    @Override
    public OrderDetailVO.Application.History apply(final WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application.History history) { return OrderDetailV2Mapper.RefundMapper.toHistory(history); }
}
