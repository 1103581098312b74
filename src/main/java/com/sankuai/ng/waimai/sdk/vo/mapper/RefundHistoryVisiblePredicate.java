/*
 * An RxJava Predicate that keeps a refund application History only when
 * RefundMapper.isRefundOperation returns true for it.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Predicate;

class RefundHistoryVisiblePredicate implements Predicate<WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application.History> {
    /**
     * It tests the same type as RefundHistoryPredicate, which relies on isRefundDirect instead.
     */
    public static final RefundHistoryVisiblePredicate INSTANCE = new RefundHistoryVisiblePredicate();
    @Override
    public boolean test(WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application.History history) throws Exception {
        return OrderDetailV2Mapper.RefundMapper.isRefundOperation(history);
    }
}
