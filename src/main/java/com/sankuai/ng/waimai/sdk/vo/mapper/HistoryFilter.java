/*
 * Stateless RxJava Predicate that accepts a History only when
 * OrderDetailV2Mapper.RefundMapper.acceptHistory returns true; the shared INSTANCE serves every
 * caller.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Predicate;

class HistoryFilter implements Predicate<WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application.History> {
    public static final HistoryFilter INSTANCE = new HistoryFilter();
    public HistoryFilter() {}
    @Override
    public boolean test(final WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application.History history) throws Exception { return OrderDetailV2Mapper.RefundMapper.acceptHistory(history); }
}
