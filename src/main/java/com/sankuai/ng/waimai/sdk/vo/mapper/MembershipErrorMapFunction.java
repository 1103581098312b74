/*
 * Adapts MembershipMapper.onMembershipError into an RxJava Function from Throwable to Object. It
 * keeps no state, so the shared INSTANCE is enough.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import io.reactivex.functions.Function;

class MembershipErrorMapFunction implements Function<Throwable, Object> {
    public static final MembershipErrorMapFunction INSTANCE = new MembershipErrorMapFunction();
    @Override
    public Object apply(Throwable throwable) throws Exception {
        return OrderDetailV2Mapper.MembershipMapper.onMembershipError(throwable);
    }
}
