/*
 * An RxJava Predicate that keeps a refund application History only when
 * RefundMapper.isRefundDirect returns true for it.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Predicate;

class RefundHistoryPredicate implements Predicate<WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application.History> {
    /**
     * It tests the same type as RefundHistoryVisiblePredicate but uses a different check, so the
     * two are not interchangeable.
     */
    public static final RefundHistoryPredicate INSTANCE = new RefundHistoryPredicate();
    @Override
    public boolean test(WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application.History history) throws Exception {
        return OrderDetailV2Mapper.RefundMapper.isRefundDirect(history);
    }
}
