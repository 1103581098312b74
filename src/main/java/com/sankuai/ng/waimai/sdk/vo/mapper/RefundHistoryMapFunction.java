/*
 * An RxJava Function that maps one refund application History entry to a reason String through
 * RefundMapper.reasonOf.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Function;

class RefundHistoryMapFunction implements Function<WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application.History, String> {
    /**
     * The class has no fields, so this shared instance can be reused by every stream.
     */
    public static final RefundHistoryMapFunction INSTANCE = new RefundHistoryMapFunction();
    @Override
    public String apply(WmOrderDetailV2TO.AbortingGroup.RefundingGroup.Application.History history) throws Exception {
        return OrderDetailV2Mapper.RefundMapper.reasonOf(history);
    }
}
