/*
 * An RxJava Function that stores one WmOrderDetailV2TO at construction. For each incoming
 * WmOrderDetailV2TO, it calls MembershipMapper.getMembership with the stored detail first and the
 * incoming one second.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Function;

class MembershipMergeFunction implements Function<WmOrderDetailV2TO, Object> {
    private final WmOrderDetailV2TO detail;

    public MembershipMergeFunction(WmOrderDetailV2TO detail) {
        this.detail = detail;
    }

    @Override
    public Object apply(WmOrderDetailV2TO item) throws Exception {
        return OrderDetailV2Mapper.MembershipMapper.getMembership(detail, item);
    }
}
