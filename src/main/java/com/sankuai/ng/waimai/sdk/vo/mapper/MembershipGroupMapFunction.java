/*
 * An RxJava Function that builds a membership result from a MembershipGroup by delegating to
 * MembershipMapper.buildMembership, and returns it typed as Object.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Function;

class MembershipGroupMapFunction implements Function<WmOrderDetailV2TO.MembershipGroup, Object> {
    /**
     * The class has no fields, so one shared instance is enough.
     */
    public static final MembershipGroupMapFunction INSTANCE = new MembershipGroupMapFunction();
    @Override
    public Object apply(WmOrderDetailV2TO.MembershipGroup group) throws Exception {
        return OrderDetailV2Mapper.MembershipMapper.buildMembership(group);
    }
}
