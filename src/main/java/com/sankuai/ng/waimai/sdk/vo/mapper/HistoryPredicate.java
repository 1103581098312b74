/*
 * Stateless RxJava Predicate over History that answers with
 * OrderDetailV2Mapper.RefundMapper.matchHistory. It takes the same input as HistoryFilter but
 * calls matchHistory rather than acceptHistory.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Predicate;

class HistoryPredicate implements Predicate<WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application.History> {
    public static final HistoryPredicate INSTANCE = new HistoryPredicate();
    public HistoryPredicate() {}
    @Override
    public boolean test(final WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application.History history) { return OrderDetailV2Mapper.RefundMapper.matchHistory(history); }
}
