/*
 * An RxJava Function that turns a RefundingGroup into that group's refund histories by delegating
 * to RefundMapper.historiesOfRefund, and returns them typed as Object.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Function;

class RefundingGroupMapFunction implements Function<WmOrderDetailV2TO.AbortingGroup.RefundingGroup, Object> {
    /**
     * The class has no fields, so one shared instance is enough.
     */
    public static final RefundingGroupMapFunction INSTANCE = new RefundingGroupMapFunction();

    @Override
    public Object apply(WmOrderDetailV2TO.AbortingGroup.RefundingGroup group) throws Exception {
        return OrderDetailV2Mapper.RefundMapper.historiesOfRefund(group);
    }
}
